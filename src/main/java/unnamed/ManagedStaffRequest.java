/*
 * Gson request body carrying the token; the transient task field is not serialized.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

class ManagedStaffRequest {

    final transient ManagedStaffTask task;

    ManagedStaffRequest(ManagedStaffTask task) {
        this.task = task;
    }

    @SerializedName("token")
    String token;
}
