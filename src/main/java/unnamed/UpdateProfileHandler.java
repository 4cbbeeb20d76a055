/*
 * Sends a profile update and parses its answer. updateProfile copies token, name, phone and email
 * into an UpdateProfileRequest and runs it through RequestTask. onSuccess turns the JSON body into
 * an UpdateProfileResponse with Gson and passes it to the listener with code 0. getEndpoint
 * returns the UPDATE_PROFILE action.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

public class UpdateProfileHandler extends ApiRequester {
   private ResponseListener callback;

   public UpdateProfileHandler(ResponseListener listener) {
      this.callback = listener;
   }

   public void updateProfile(AccountData profile) {
      UpdateProfileRequest request = new UpdateProfileRequest(this);
      request.token = profile.token;
      request.fullName = profile.fullName;
      request.phoneNumber = profile.phoneNumber;
      request.email = profile.email;
      new RequestTask(this).execute(request);
   }

   @Override
   public void onSuccess(String responseBody) {
      UpdateProfileResponse response = null;
      // TextUtils.isEmpty also covers null, so an empty body hands the listener a null response.
      if (responseBody != null && !TextUtils.isEmpty(responseBody)) {
         Gson gson = new Gson();
         response = gson.fromJson(responseBody, UpdateProfileResponse.class);
      }

      this.callback.onResponse(0, response);
   }

   public ApiEndpoint getEndpoint() {
      return this.getAction();
   }

   public ApiAction getAction() {
      return ApiAction.UPDATE_PROFILE;
   }
}
