/*
 * Image upload body: the token and the ImageUpload list under the image key; the task field is
 * transient.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 上传图片
 */
class UploadImageRequest {

    /**
     * API 引用
     */
    final transient UploadImageTask task;

    /**
     * 构造
     */
    UploadImageRequest(UploadImageTask task) {
        this.task = task;
    }

    @SerializedName("token")
    String token;

    @SerializedName("image")
    List<ImageUpload> image;
}
