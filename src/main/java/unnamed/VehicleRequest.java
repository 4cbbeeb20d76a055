/*
 * Asks for the positions of a list of staff in one company by sending a MonitoringRequest through
 * RequestTask. onSuccess reads the answer into a MonitoringResponse with Gson, registering
 * EmployeeLocation as the adapter for its entries.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * Live positions of the given staff, answered with a MonitoringResponse.
 */
public class VehicleRequest extends ApiRequester {

    private ResponseListener callback;

    public VehicleRequest(ResponseListener callback) {
        this.callback = callback;
    }

    public void execute(int companyId, List<String> staffIds) {
        MonitoringRequest data = new MonitoringRequest(this);
        data.companyID = companyId;
        data.employeeIDs = staffIds;
        new RequestTask(this).execute(data);
    }

    @Override
    public void onSuccess(String response) {
        MonitoringResponse result = null;
        // Only a non-empty body is parsed; otherwise result stays null.
        if (response != null && !TextUtils.isEmpty(response)) {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(EmployeeLocation.class, new EmployeeLocation());
            result = builder.create().fromJson(response, MonitoringResponse.class);
        }
        // The listener always gets code 0, with null for an empty answer.
        callback.onResponse(0, result);
    }

    @Override
    public ApiEndpoint getAction() {
        return ApiAction.GET_MONITORING;
    }
}
