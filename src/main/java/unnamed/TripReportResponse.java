package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 从服务器获取轨迹列表
 */
public class TripReportResponse {

    /**
     * API 引用
     */
    final transient TripReportTask task;

    /**
     * Null when the key is absent; Gson leaves unset reference fields null.
     */
    @SerializedName("result")
    public List<TripSummary> result;

    /**
     * 构造
     * @param task API 引用
     */
    public TripReportResponse(TripReportTask task) {
        this.task = task;
    }
}
