/*
 * Gson body naming a company and employee IDs. The transient task field stays out of the JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class MonitoringRequest {

    final transient VehicleRequest task;

    MonitoringRequest(VehicleRequest task) {
        this.task = task;
    }

    @SerializedName("companyID")
    int companyID;

    @SerializedName("employeeIDs")
    List<String> employeeIDs;
}
