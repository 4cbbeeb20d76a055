package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 上传图片
 */
public class UploadImageResponse {

    /**
     * API 引用
     */
    final transient UploadImageTask task;

    /**
     * False when the key is absent from the reply.
     */
    @SerializedName("status")
    public boolean status;

    /**
     * 构造
     * @param task API 引用
     */
    public UploadImageResponse(UploadImageTask task) {
        this.task = task;
    }
}
