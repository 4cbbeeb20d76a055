/*
 * Reports an order's status. updateOrderStatus copies orderId and orderStatus out of the OrderDto,
 * together with the token, into a request for a RequestTask. onSuccess hands the parsed
 * UpdateOrderStatusResponse to the callback, or null for empty text. The endpoint is
 * UPLOAD_ORDER_STATUS.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 上传订单状态
 */
public class UpdateOrderStatusTask extends ApiRequester {

    /**
     * 构造
     *
     * @param callback 执行结果通知回调
     */
    public UpdateOrderStatusTask(ResponseListener callback) {
        this.callback = callback;
    }

    /**
     * 回调
     */
    private ResponseListener callback;

    /**
     * 更新订单状态
     */
    public void updateOrderStatus(String token, OrderDto order) {
        UpdateOrderStatusRequest data = new UpdateOrderStatusRequest(this);
        data.token = token;
        // Only these two order fields are sent, and order must be non-null.
        data.orderID = order.orderId;
        data.orderStatus = order.orderStatus;
        new RequestTask(this).execute(data);
    }

    @Override
    public void onSuccess(String response) {
        UpdateOrderStatusResponse result = null;
        if (response != null && !TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            result = gson.fromJson(response, UpdateOrderStatusResponse.class);
        }
        callback.onResponse(0, result);
    }

    public ApiAction getType() {
        return ApiAction.UPLOAD_ORDER_STATUS;
    }

    @Override
    public ApiEndpoint getAction() {
        return getType();
    }
}
