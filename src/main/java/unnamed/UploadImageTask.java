/*
 * Uploads images. uploadImages sends the account token and image list through a RequestTask.
 * onSuccess parses the reply into an UploadImageResponse with a status flag for the callback, or
 * passes null when the text is empty.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

/**
 * 上传图片
 */
public class UploadImageTask extends ApiRequester {

    /**
     * 构造
     *
     * @param callback 执行结果通知回调
     */
    public UploadImageTask(ResponseListener callback) {
        this.callback = callback;
    }

    /**
     * 回调
     */
    private ResponseListener callback;

    /**
     * 上传图片
     */
    public void uploadImages(final AccountData account, List<ImageUpload> images) {
        UploadImageRequest data = new UploadImageRequest(this);
        data.token = account.token;
        data.image = images;
        new RequestTask(this).execute(data);
    }

    @Override
    public void onSuccess(String response) {
        UploadImageResponse result = null;
        if (response != null && !TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            result = gson.fromJson(response, UploadImageResponse.class);
        }
        callback.onResponse(0, result);
    }

    public ApiAction getType() {
        // This returns the same SYNC_IMAGE action that SyncImageTask returns.
        return ApiAction.SYNC_IMAGE;
    }

    @Override
    public ApiEndpoint getAction() {
        return getType();
    }
}
