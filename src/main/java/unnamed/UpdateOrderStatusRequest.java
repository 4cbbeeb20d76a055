/*
 * Body for changing one order's status: the order ID, the int status code and the token, with the
 * task reference left out because it is transient.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 上传订单状态
 */
class UpdateOrderStatusRequest {

    /**
     * API 引用
     */
    final transient UpdateOrderStatusTask task;

    /**
     * 构造
     */
    UpdateOrderStatusRequest(UpdateOrderStatusTask task) {
        this.task = task;
    }

    @SerializedName("orderID")
    String orderID;

    @SerializedName("orderStatus")
    int orderStatus;

    @SerializedName("token")
    String token;
}
