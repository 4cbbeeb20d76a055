/*
 * Sends a password change. changePassword fills a ChangePasswordRequest and hands it to a
 * RequestTask built around this requester, and onSuccess turns the raw reply text into a
 * ChangePasswordResponse for the callback. getAction reports the CHANGE_PASSWORD endpoint through
 * getType.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 修改密码
 */
public class ChangePasswordTask extends ApiRequester {

    /**
     * 构造
     *
     * @param callback 执行结果通知回调
     */
    public ChangePasswordTask(ResponseListener callback) {
        this.callback = callback;
    }

    /**
     * 回调
     */
    private ResponseListener callback;

    /**
     * 修改密码
     *
     * @param token       Token
     * @param newPassword 新密码
     */
    public void changePassword(String token, String newPassword) {
        ChangePasswordRequest data = new ChangePasswordRequest(this);
        data.token = token;
        data.password = newPassword;
        new RequestTask(this).execute(data);
    }

    @Override
    public void onSuccess(String response) {
        ChangePasswordResponse result = null;
        // Null or empty reply text skips parsing, so the callback gets a null result and must
        // check for it.
        if (response != null && !TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            result = gson.fromJson(response, ChangePasswordResponse.class);
        }

        callback.onResponse(0, result);
    }

    public ApiAction getType() {
        return ApiAction.CHANGE_PASSWORD;
    }

    @Override
    public ApiEndpoint getAction() {
        return getType();
    }
}
