/*
 * Runs a data sync. syncData builds a SyncDataRequest from the account and the caller's table
 * version list and sends it through a RequestTask. onSuccess parses the reply with a Gson whose
 * adapter is a SyncDataResponse bound to this task. The callback always gets the result, which is
 * null when the reply text is empty.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * 从服务器同步数据
 */
public class SyncDataTask extends ApiRequester {

    /**
     * 构造
     *
     * @param callback 执行结果通知回调
     */
    public SyncDataTask(ResponseListener callback) {
        this.callback = callback;
    }

    /**
     * 回调
     */
    private ResponseListener callback;

    /**
     * 同步数据
     */
    public void syncData(AccountData account, List<TableInfo> databaseVersion) {
        SyncDataRequest data = new SyncDataRequest(this);
        data.sessionKey = account.token;
        data.ostype = 2;
        data.databaseVersion = databaseVersion;
        // The account's lastSyncTime is converted to the request's double field.
        data.lastSyncTime = account.lastSyncTime;
        new RequestTask(this).execute(data);
    }

    @Override
    public void onSuccess(String response) {
        SyncDataResponse result = null;
        if (response != null && !TextUtils.isEmpty(response)) {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(SyncDataResponse.class, new SyncDataResponse(this));
            result = builder.create().fromJson(response, SyncDataResponse.class);
        }
        callback.onResponse(0, result);
    }

    public ApiAction getType() {
        return ApiAction.SYSC_DATA;
    }

    @Override
    public ApiEndpoint getAction() {
        return getType();
    }
}
