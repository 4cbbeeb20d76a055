/*
 * Logs in. login maps an AccountData and the app version into a LoginRequest and starts a
 * RequestTask. onSuccess parses the reply with plain Gson into a LoginResponse for the callback,
 * and getAction answers GET_LOGIN via getType.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 登录 API
 */
public class LoginTask extends ApiRequester {

    /**
     * 构造
     *
     * @param callback 执行结果通知回调
     */
    public LoginTask(ResponseListener callback) {
        this.callback = callback;
    }

    /**
     * 回调
     */
    private ResponseListener callback;

    /**
     * 登录
     *
     * @param account     账号数据
     * @param versionCode 应用版本号
     */
    public void login(AccountData account, int versionCode) {
        LoginRequest data = new LoginRequest(this);
        data.username = account.accountName;
        data.password = account.password;
        data.ostype = "2";
        data.deviceKey = account.deviceKey;
        // The version code goes out as its decimal text; for example, 57 becomes "57".
        data.buildVersion = String.valueOf(versionCode);
        new RequestTask(this).execute(data);
    }

    /**
     * 在成功收到了响应数据后，打包数据给回调
     */
    @Override
    public void onSuccess(String response) {
        LoginResponse data = null;
        // A null or empty reply leaves data null, and the callback receives it as is.
        if (response != null && !TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            data = gson.fromJson(response, LoginResponse.class);
        }

        callback.onResponse(0, data);
    }

    /**
     * 返回请求类型
     *
     * @return 请求类型
     */
    public ApiAction getType() {
        return ApiAction.GET_LOGIN;
    }

    /**
     * 返回 Action
     *
     * @return Action
     */
    @Override
    public ApiEndpoint getAction() {
        return getType();
    }
}
