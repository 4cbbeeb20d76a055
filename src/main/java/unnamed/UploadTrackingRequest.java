/*
 * Body for uploading tracking: the token and the TrackingRecord list under the tracking key, with
 * the task field transient.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 上传轨迹请求
 */
class UploadTrackingRequest {

    /**
     * API 引用
     */
    final transient UploadTrackingTask task;

    /**
     * 构造
     */
    UploadTrackingRequest(UploadTrackingTask task) {
        this.task = task;
    }

    @SerializedName("token")
    String token;

    @SerializedName("tracking")
    List<TrackingRecord> tracking;
}
