/*
 * Plain Gson target for the inventory reply: the server's inventoryVersion and a list of
 * CodeMessage entries under data; the task reference is transient.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 上传库存详情、更新库存
 */
public class UpdateInventoryResponse {

    /**
     * API 引用
     */
    final transient UpdateInventoryTask task;

    @SerializedName("inventoryVersion")
    public int inventoryVersion;

    @SerializedName("data")
    public List<CodeMessage> data;

    /**
     * 构造
     * @param task API 引用
     */
    public UpdateInventoryResponse(UpdateInventoryTask task) {
        this.task = task;
    }

}
