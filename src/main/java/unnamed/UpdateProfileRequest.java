/*
 * Gson writes the four annotated fields under the given JSON names; the transient owner is left
 * out.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

class UpdateProfileRequest {
   final transient UpdateProfileHandler owner;
   @SerializedName("token")
   String token;
   @SerializedName("fullName")
   String fullName;
   @SerializedName("phoneNumber")
   String phoneNumber;
   @SerializedName("email")
   String email;

   UpdateProfileRequest(UpdateProfileHandler owner) {
      this.owner = owner;
   }
}
