package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 上传轨迹 API 响应
 */
public class SyncTrackingResponse {

    /**
     * API 引用
     */
    final transient SyncTrackingTask task;

    /**
     * False when the key is absent, since Gson leaves the primitive default.
     */
    @SerializedName("status")
    public boolean status;

    /**
     * 构造
     * @param task API 引用
     */
    public SyncTrackingResponse(SyncTrackingTask task) {
        this.task = task;
    }
}
