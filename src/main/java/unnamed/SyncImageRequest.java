/*
 * Body for syncing photos: the token and the list of ImageUpload items, which Gson serializes
 * under the image key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 同步照片
 */
class SyncImageRequest {

    /**
     * API 引用
     */
    final transient SyncImageTask task;

    /**
     * 构造
     */
    SyncImageRequest(SyncImageTask task) {
        this.task = task;
    }

    @SerializedName("token")
    String token;

    @SerializedName("image")
    List<ImageUpload> image;
}
