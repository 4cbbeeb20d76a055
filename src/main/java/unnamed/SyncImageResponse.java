package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 同步照片
 */
public class SyncImageResponse {

    /**
     * API 引用
     */
    final transient SyncImageTask task;

    /**
     * 图片数量
     */
    @SerializedName("numberImage")
    public int numberImage;

    /**
     * 上传结果
     */
    @SerializedName("uploadImageStatus")
    public int uploadImageStatus;

    /**
     * 上传成功的 ID
     */
    @SerializedName("uploadedIDs")
    public List<String> uploadedIDs;

    /**
     * 构造
     * @param task API 引用
     */
    public SyncImageResponse(SyncImageTask task) {
        // Only task is set here; numberImage, uploadImageStatus and uploadedIDs come from Gson,
        // which bypasses this constructor.
        this.task = task;
    }
}
