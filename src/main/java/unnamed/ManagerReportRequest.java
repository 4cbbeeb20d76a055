/*
 * Gson body asking about one employee between fromTime and toTime, with the token. The transient
 * api field is not sent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

class ManagerReportRequest {

    final transient SyncApi api;

    ManagerReportRequest(SyncApi api) {
        this.api = api;
    }

    @SerializedName("token")
    String token;

    @SerializedName("employeeID")
    String employeeID;

    @SerializedName("fromTime")
    long fromTime;

    @SerializedName("toTime")
    long toTime;
}
