/*
 * Gson shape of the staff reply: Employee entries under "result".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ManagedStaffResponse {

    @SerializedName("result")
    public List<Employee> result;
}
