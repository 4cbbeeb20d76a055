/*
 * Request body for fetching one order's tracking detail; Gson writes the token and orderID keys
 * and leaves out the transient task reference.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 从服务器获取轨迹详情
 */
class DownloadTrackingRequest {

    /**
     * API 引用
     */
    final transient DownloadTrackingTask task;

    /**
     * 构造
     */
    DownloadTrackingRequest(DownloadTrackingTask task) {
        this.task = task;
    }

    @SerializedName("token")
    String token;

    @SerializedName("orderID")
    String orderID;
}
