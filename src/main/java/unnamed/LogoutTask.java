/*
 * Logs out by sending only the token, wrapped in a TokenHolder bound to this task, and hands the
 * parsed StatusResponse to the callback; null or empty reply text gives a null result instead.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 登出
 */
public class LogoutTask extends ApiRequester {

    /**
     * 构造
     *
     * @param callback 执行结果通知回调
     */
    public LogoutTask(ResponseListener callback) {
        this.callback = callback;
    }

    /**
     * 回调
     */
    private ResponseListener callback;

    /**
     * 登出
     */
    public void logout(String token) {
        // TokenHolder takes this task as its reference, in the same way as the request classes of
        // the other tasks.
        TokenHolder data = new TokenHolder(this);
        data.token = token;
        new RequestTask(this).execute(data);
    }

    @Override
    public void onSuccess(String response) {
        StatusResponse data = null;
        if (response != null && !TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            data = gson.fromJson(response, StatusResponse.class);
        }

        callback.onResponse(0, data);
    }

    public ApiAction getType() {
        return ApiAction.GET_LOGOUT;
    }

    @Override
    public ApiEndpoint getAction() {
        return getType();
    }
}
