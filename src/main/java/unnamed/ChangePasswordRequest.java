/*
 * Carries the token and new password that ChangePasswordTask sends; Gson writes only the token and
 * password keys and skips the transient task.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 修改密码
 */
class ChangePasswordRequest {

    /**
     * API 引用
     */
    final transient ChangePasswordTask task;

    /**
     * 构造
     */
    ChangePasswordRequest(ChangePasswordTask task) {
        this.task = task;
    }

    @SerializedName("token")
    String token;

    @SerializedName("password")
    String password;
}
