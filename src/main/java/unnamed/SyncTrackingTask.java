/*
 * Uploads tracking points. submitTracking sends the token and records through a RequestTask, and
 * onSuccess reports a SyncTrackingResponse to the callback. getAction returns SYNC_TRACKING.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

/**
 * 上传轨迹给服务器
 */
public class SyncTrackingTask extends ApiRequester {

    /**
     * 构造
     *
     * @param callback 执行结果通知回调
     */
    public SyncTrackingTask(ResponseListener callback) {
        this.callback = callback;
    }

    /**
     * 回调
     */
    private ResponseListener callback;

    /**
     * 上传轨迹
     *
     * @param token Token
     * @param tracking 轨迹列表
     */
    public void submitTracking(String token, List<TrackingRecord> tracking) {
        SyncTrackingRequest data = new SyncTrackingRequest(this);
        data.token = token;
        data.tracking = tracking;
        new RequestTask(this).execute(data);
    }

    @Override
    public void onSuccess(String response) {
        // Unlike the other tasks, the result starts as an empty response tied to this task, so
        // null or empty reply text reaches the callback as a non-null object with status false.
        SyncTrackingResponse result = new SyncTrackingResponse(this);
        if (response != null && !TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            result = gson.fromJson(response, SyncTrackingResponse.class);
        }
        callback.onResponse(0, result);
    }

    public ApiAction getType() {
        return ApiAction.SYNC_TRACKING;
    }

    @Override
    public ApiEndpoint getAction() {
        return getType();
    }
}
