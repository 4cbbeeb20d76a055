/*
 * Gson shape of the monitoring reply: EmployeeLocation entries under "items".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonitoringResponse {

    @SerializedName("items")
    public List<EmployeeLocation> items;
}
