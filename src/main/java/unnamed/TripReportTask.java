/*
 * Fetches trips in a time range. submitTripReport sends the token, from and to through a
 * RequestTask. onSuccess parses the reply with plain Gson into a TripReportResponse listing
 * TripSummary items for the callback.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 从服务器获取轨迹列表
 */
public class TripReportTask extends ApiRequester {

    /**
     * 构造
     *
     * @param callback 执行结果通知回调
     */
    public TripReportTask(ResponseListener callback) {
        this.callback = callback;
    }

    /**
     * 回调
     */
    private ResponseListener callback;

    /**
     * 获取历史轨迹列表
     * @param token Token
     * @param from 开始时间
     * @param to 结束时间
     */
    public void submitTripReport(String token, long from, long to) {
        TripReportRequest data = new TripReportRequest(this);
        data.token = token;
        // from and to are not ordered or checked here; a range with from after to is sent as is.
        data.fromTime = from;
        data.toTime = to;
        new RequestTask(this).execute(data);
    }

    @Override
    public void onSuccess(String response) {
        TripReportResponse result = null;
        // An empty reply gives the callback null.
        if (response != null && !TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            result = gson.fromJson(response, TripReportResponse.class);
        }
        callback.onResponse(0, result);
    }

    public ApiAction getType() {
        return ApiAction.TRIP_REPORT;
    }

    @Override
    public ApiEndpoint getAction() {
        return getType();
    }
}
