/*
 * Inventory update body: the token, the client's inventory version, and the consumed items as
 * CodeMessage entries under consumedItems.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 上传库存详情、更新库存
 */
class UpdateInventoryRequest {

    /**
     * 构造
     */
    UpdateInventoryRequest(UpdateInventoryTask task) {
        this.task = task;
    }

    /**
     * API 引用
     */
    final transient UpdateInventoryTask task;

    @SerializedName("token")
    String token;

    @SerializedName("inventoryVersion")
    int inventoryVersion;

    @SerializedName("consumedItems")
    List<CodeMessage> consumedItems;
}
