/*
 * Updates inventory. updateInventory sends the account token, the caller's version number and the
 * consumed items through a RequestTask. onSuccess parses the reply into an UpdateInventoryResponse
 * carrying the server's version and data for the callback.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

/**
 * 上传库存详情、更新库存
 */
public class UpdateInventoryTask extends ApiRequester {

    /**
     * 构造
     *
     * @param callback 执行结果通知回调
     */
    public UpdateInventoryTask(ResponseListener callback) {
        this.callback = callback;
    }

    /**
     * 回调
     */
    private ResponseListener callback;

    /**
     * 更新库存
     *
     * @param account 账号数据
     * @param version 库存版本号
     * @param items   上传的库存
     */
    public void updateInventory(AccountData account, int version, List<CodeMessage> items) {
        UpdateInventoryRequest data = new UpdateInventoryRequest(this);
        data.token = account.token;
        // version is passed through as given; this class does not compare it with any stored
        // version.
        data.inventoryVersion = version;
        data.consumedItems = items;
        new RequestTask(this).execute(data);
    }

    @Override
    public void onSuccess(String response) {
        UpdateInventoryResponse result = null;
        // Null or empty text gives a null result.
        if (response != null && !TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            result = gson.fromJson(response, UpdateInventoryResponse.class);
        }
        callback.onResponse(0, result);
    }

    public ApiAction getType() {
        return ApiAction.UPDATE_INVENTORY;
    }

    @Override
    public ApiEndpoint getAction() {
        return getType();
    }
}
