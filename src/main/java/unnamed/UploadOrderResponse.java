package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 发布订单
 */
public class UploadOrderResponse {

    /**
     * API 引用
     */
    final transient UploadOrderTask task;

    /**
     * Defaults to false if the reply omits the key.
     */
    @SerializedName("result")
    public boolean result;

    /**
     * 构造
     * @param task API 引用
     */
    public UploadOrderResponse(UploadOrderTask task) {
        this.task = task;
    }
}
