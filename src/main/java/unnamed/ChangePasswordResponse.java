package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 修改密码
 */
public class ChangePasswordResponse {

    /**
     * API 引用
     */
    final transient ChangePasswordTask task;

    /**
     * False when the key is missing from the reply.
     */
    @SerializedName("status")
    public boolean status;

    /**
     * 构造
     * @param task API 引用
     */
    public ChangePasswordResponse(ChangePasswordTask task) {
        this.task = task;
    }
}
