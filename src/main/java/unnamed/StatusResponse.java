/*
 * Gson maps the JSON status field; the transient owner is not serialized.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class StatusResponse {
   final transient LogoutTask owner;
   @SerializedName("status")
   public boolean status;

   public StatusResponse(LogoutTask owner) {
      this.owner = owner;
   }
}
