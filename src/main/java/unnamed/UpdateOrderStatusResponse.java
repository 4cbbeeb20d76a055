package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 上传订单状态
 */
public class UpdateOrderStatusResponse {

    /**
     * API 引用
     */
    final transient UpdateOrderStatusTask task;

    /**
     * Defaults to false when the reply omits the key.
     */
    @SerializedName("result")
    public boolean result;

    /**
     * 构造
     * @param task API 引用
     */
    public UpdateOrderStatusResponse(UpdateOrderStatusTask task) {
        this.task = task;
    }
}
