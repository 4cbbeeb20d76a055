/*
 * Request body for fetching orders: the session token plus lastSyncTime, both copied by
 * GetOrderTask from the account record.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 从服务器获取订单数据
 */
class GetOrderRequest {

    /**
     * API 引用
     */
    final transient GetOrderTask task;

    /**
     * 构造
     */
    GetOrderRequest(GetOrderTask task) {
        this.task = task;
    }

    @SerializedName("token")
    String token;

    @SerializedName("lastSyncTime")
    long lastSyncTime;
}
