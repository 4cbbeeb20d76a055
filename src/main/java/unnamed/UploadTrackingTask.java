/*
 * Uploads tracking records. uploadTracking takes the token from the AccountData and sends it with
 * the list through a RequestTask. onSuccess parses the reply into an UploadTrackingResponse with a
 * status flag, and passes null to the callback when the text is empty. getAction returns
 * UPLOAD_TRACKING.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

/**
 * 上传轨迹给服务器
 */
public class UploadTrackingTask extends ApiRequester {

    /**
     * 构造
     *
     * @param callback 执行结果通知回调
     */
    public UploadTrackingTask(ResponseListener callback) {
        this.callback = callback;
    }

    /**
     * 回调
     */
    private ResponseListener callback;

    /**
     * 上传轨迹
     */
    public void uploadTracking(AccountData account, List<TrackingRecord> tracking) {
        UploadTrackingRequest data = new UploadTrackingRequest(this);
        // Unlike SyncTrackingTask.submitTracking, the token comes from the account, which must be
        // non-null.
        data.token = account.token;
        data.tracking = tracking;
        new RequestTask(this).execute(data);
    }

    @Override
    public void onSuccess(String response) {
        UploadTrackingResponse result = null;
        if (response != null && !TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            result = gson.fromJson(response, UploadTrackingResponse.class);
        }
        callback.onResponse(0, result);
    }

    public ApiAction getType() {
        return ApiAction.UPLOAD_TRACKING;
    }

    @Override
    public ApiEndpoint getAction() {
        return getType();
    }
}
