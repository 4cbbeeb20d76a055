/*
 * Fetches orders from the server. fetchOrders copies the token and lastSyncTime from the
 * AccountData into a GetOrderRequest for a RequestTask. onSuccess parses the reply through
 * GetOrderResponse's custom deserializer and then notifies the callback.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

/**
 * 从服务器获取订单数据
 */
public class GetOrderTask extends ApiRequester {

    /**
     * 构造
     *
     * @param callback 执行结果通知回调
     */
    public GetOrderTask(ResponseListener callback) {
        this.callback = callback;
    }

    /**
     * 回调
     */
    private ResponseListener callback;

    /**
     * 获取订单
     */
    public void fetchOrders(AccountData account) {
        // account must be non-null, because its fields are read straight away.
        GetOrderRequest data = new GetOrderRequest(this);
        data.token = account.token;
        data.lastSyncTime = account.lastSyncTime;
        new RequestTask(this).execute(data);
    }

    @Override
    public void onSuccess(String response) {
        GetOrderResponse result = null;
        // Empty or null text sends a null result to the callback.
        if (response != null && !TextUtils.isEmpty(response)) {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(GetOrderResponse.class, new GetOrderResponse(this));
            result = builder.create().fromJson(response, GetOrderResponse.class);
        }
        callback.onResponse(0, result);
    }

    public ApiAction getType() {
        return ApiAction.GET_ORDER;
    }

    @Override
    public ApiEndpoint getAction() {
        return getType();
    }
}
