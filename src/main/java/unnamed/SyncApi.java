/*
 * Asks for the report of one employee over a time window by sending a ManagerReportRequest through
 * RequestTask, then parses the answer. onSuccess builds a Gson with a TrackingListResponse as the
 * adapter for its own type and passes the result to the listener.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

/**
 * Manager report: one employee's orders with their tracking in a time range.
 */
public class SyncApi extends ApiRequester {

    private ResponseListener callback;

    public SyncApi(ResponseListener callback) {
        this.callback = callback;
    }

    /**
     * Times are epoch seconds.
     */
    public void fetchTrackingList(String token, String employeeId, long from, long to) {
        ManagerReportRequest data = new ManagerReportRequest(this);
        data.token = token;
        data.employeeID = employeeId;
        data.fromTime = from;
        data.toTime = to;
        new RequestTask(this).execute(data);
    }

    @Override
    public void onSuccess(String response) {
        TrackingListResponse result = null;
        // A null or empty body skips parsing and leaves result null.
        if (response != null && !TextUtils.isEmpty(response)) {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(TrackingListResponse.class, new TrackingListResponse(this));
            result = builder.create().fromJson(response, TrackingListResponse.class);
        }
        // Code 0 is sent whether or not anything was parsed, so the listener can only tell an
        // empty answer from the null result.
        callback.onResponse(0, result);
    }

    @Override
    public ApiEndpoint getAction() {
        return ApiAction.MANAGER_REPORT;
    }
}
