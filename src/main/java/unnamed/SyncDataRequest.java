/*
 * Sync request body: the token sent under the sessionKey key, an int ostype, the client's table
 * versions, and lastSyncTime as a double.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 从服务器同步数据
 */
class SyncDataRequest {

    /**
     * API 引用
     */
    final transient SyncDataTask task;

    /**
     * 构造
     */
    SyncDataRequest(SyncDataTask task) {
        this.task = task;
    }

    @SerializedName("sessionKey")
    String sessionKey;

    @SerializedName("ostype")
    int ostype;

    @SerializedName("databaseVersion")
    List<TableInfo> databaseVersion;

    @SerializedName("lastSyncTime")
    double lastSyncTime;
}
