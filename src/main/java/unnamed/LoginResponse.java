/*
 * Plain Gson target for the login reply, filled field by field from the keys named in each
 * SerializedName annotation; LoginTask parses it without a custom adapter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 登录 API
 */
public class LoginResponse {

    /**
     * API 引用
     */
    final transient LoginTask task;

    /**
     * Keys missing from the reply leave int fields at 0 and string fields at null.
     */
    @SerializedName("loginStatus")
    public int loginStatus;

    @SerializedName("userStatus")
    public int userStatus;

    @SerializedName("accountType")
    public int accountType;

    @SerializedName("token")
    public String token;

    @SerializedName("staffID")
    public String staffID;

    @SerializedName("fullName")
    public String fullName;

    @SerializedName("email")
    public String email;

    @SerializedName("phoneNumber")
    public String phoneNumber;

    @SerializedName("avatar")
    public String avatar;

    /**
     * Gson parses this nested object into AccountConfig using that class's own field mapping.
     */
    @SerializedName("config")
    public AccountConfig config;

    @SerializedName("serverTime")
    public long serverTime;

    /**
     * 构造
     * @param task API 引用
     */
    public LoginResponse(LoginTask task) {
        this.task = task;
    }
}
