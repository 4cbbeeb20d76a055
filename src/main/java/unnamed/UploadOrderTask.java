/*
 * Publishes an order. submitOrder takes the order before the token and sends both through a
 * RequestTask. onSuccess parses the reply into an UploadOrderResponse with a result flag for the
 * callback, or passes null for empty text. getAction returns UPLOAD_ORDER.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 发布订单
 */
public class UploadOrderTask extends ApiRequester {

    /**
     * 构造
     *
     * @param callback 执行结果通知回调
     */
    public UploadOrderTask(ResponseListener callback) {
        this.callback = callback;
    }

    /**
     * 回调
     */
    private ResponseListener callback;

    /**
     * 上传订单
     */
    public void submitOrder(OrderDto order, String token) {
        UploadOrderRequest data = new UploadOrderRequest(this);
        data.token = token;
        data.order = order;
        new RequestTask(this).execute(data);
    }

    @Override
    public void onSuccess(String response) {
        UploadOrderResponse result = null;
        if (response != null && !TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            result = gson.fromJson(response, UploadOrderResponse.class);
        }
        callback.onResponse(0, result);
    }

    public ApiAction getType() {
        return ApiAction.UPLOAD_ORDER;
    }

    @Override
    public ApiEndpoint getAction() {
        return getType();
    }
}
