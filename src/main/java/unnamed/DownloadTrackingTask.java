/*
 * Requests tracking detail for one order. submitDownloadTracking packs the token and order ID into
 * a DownloadTrackingRequest for a RequestTask. onSuccess parses the reply with a Gson whose
 * adapter for DownloadTrackingResponse is an instance built around this task, then passes the
 * result to the callback.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

/**
 * 从服务器获取轨迹详情
 */
public class DownloadTrackingTask extends ApiRequester {

    /**
     * 构造
     *
     * @param callback 执行结果通知回调
     */
    public DownloadTrackingTask(ResponseListener callback) {
        this.callback = callback;
    }

    /**
     * 回调
     */
    private ResponseListener callback;

    /**
     * 下载轨迹数据
     * @param token Token
     * @param orderId 订单 ID
     */
    public void submitDownloadTracking(String token, String orderId) {
        DownloadTrackingRequest data = new DownloadTrackingRequest(this);
        data.token = token;
        data.orderID = orderId;
        new RequestTask(this).execute(data);
    }

    @Override
    public void onSuccess(String response) {
        DownloadTrackingResponse result = null;
        if (response != null && !TextUtils.isEmpty(response)) {
            GsonBuilder builder = new GsonBuilder();
            // Registering an instance instead of using plain Gson sends parsing through
            // DownloadTrackingResponse.parse; non-empty text that is not the expected object makes
            // fromJson throw before the callback runs.
            builder.registerTypeAdapter(DownloadTrackingResponse.class, new DownloadTrackingResponse(this));
            result = builder.create().fromJson(response, DownloadTrackingResponse.class);
        }
        callback.onResponse(0, result);
    }

    public ApiAction getType() {
        return ApiAction.DOWNLOAD_TRACKING;
    }

    @Override
    public ApiEndpoint getAction() {
        return getType();
    }
}
