/*
 * Gson-mapped body with a token field; the transient owner is skipped.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

class TokenHolder {
   final transient LogoutTask owner;
   @SerializedName("token")
   String token;

   TokenHolder(LogoutTask owner) {
      this.owner = owner;
   }
}
