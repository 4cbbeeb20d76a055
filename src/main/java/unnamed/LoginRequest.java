/*
 * Login body sent by LoginTask: the credentials, a fixed ostype string, the device key and the app
 * version code written as text; the task reference is transient and is not sent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 登录 API
 */
class LoginRequest {

    /**
     * API 引用
     */
    final transient LoginTask task;

    /**
     * 构造
     * @param task API 引用
     */
    LoginRequest(LoginTask task) {
        this.task = task;
    }

    @SerializedName("username")
    String username;

    @SerializedName("password")
    String password;

    @SerializedName("ostype")
    String ostype;

    @SerializedName("deviceKey")
    String deviceKey;

    @SerializedName("buildVersion")
    String buildVersion;
}
