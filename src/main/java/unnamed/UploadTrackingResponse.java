package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 上传轨迹响应
 */
public class UploadTrackingResponse {

    /**
     * API 引用
     */
    final transient UploadTrackingTask task;

    /**
     * False when the key is absent from the reply.
     */
    @SerializedName("status")
    public boolean status;

    /**
     * 构造
     * @param task API 引用
     */
    public UploadTrackingResponse(UploadTrackingTask task) {
        this.task = task;
    }
}
