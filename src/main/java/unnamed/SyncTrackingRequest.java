/*
 * Body for uploading tracking points: the token and a list of TrackingRecord serialized under the
 * tracking key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 上传轨迹 API 请求
 */
class SyncTrackingRequest {

    /**
     * API 引用
     */
    final transient SyncTrackingTask task;

    /**
     * 构造
     */
    SyncTrackingRequest(SyncTrackingTask task) {
        this.task = task;
    }

    @SerializedName("token")
    String token;

    @SerializedName("tracking")
    List<TrackingRecord> tracking;
}
