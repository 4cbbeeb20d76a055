/*
 * Syncs photos. syncImages sends the account token with the image list. onSuccess parses the reply
 * into a SyncImageResponse holding the count, upload status and uploaded IDs for the callback, or
 * passes null when the reply text is empty. The endpoint is SYNC_IMAGE.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

/**
 * 同步照片
 */
public class SyncImageTask extends ApiRequester {

    /**
     * 构造
     *
     * @param callback 执行结果通知回调
     */
    public SyncImageTask(ResponseListener callback) {
        this.callback = callback;
    }

    /**
     * 回调
     */
    private ResponseListener callback;

    /**
     * 同步照片
     */
    public void syncImages(final AccountData account, List<ImageUpload> images) {
        // The images list goes into the request as the same reference; it is not copied.
        SyncImageRequest data = new SyncImageRequest(this);
        data.token = account.token;
        data.image = images;
        new RequestTask(this).execute(data);
    }

    @Override
    public void onSuccess(String response) {
        SyncImageResponse result = null;
        if (response != null && !TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            result = gson.fromJson(response, SyncImageResponse.class);
        }
        callback.onResponse(0, result);
    }

    public ApiAction getType() {
        return ApiAction.SYNC_IMAGE;
    }

    @Override
    public ApiEndpoint getAction() {
        return getType();
    }
}
