/*
 * Gson fills status from the JSON status field; the transient owner is excluded.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UpdateProfileResponse {
   final transient UpdateProfileHandler owner;
   @SerializedName("status")
   public boolean status;

   public UpdateProfileResponse(UpdateProfileHandler owner) {
      this.owner = owner;
   }
}
