/*
 * Body for publishing an order: the token and the whole OrderDto, which Gson serializes under the
 * order key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 发布订单
 */
class UploadOrderRequest {

    /**
     * 构造
     */
    UploadOrderRequest(UploadOrderTask task) {
        this.task = task;
    }

    /**
     * API 引用
     */
    final transient UploadOrderTask task;

    @SerializedName("token")
    String token;

    @SerializedName("order")
    OrderDto order;
}
