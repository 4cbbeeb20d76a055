/*
 * Body for a trip list query: the token and a fromTime to toTime range as long values, sent as
 * given.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 从服务器获取轨迹列表
 */
class TripReportRequest {

    /**
     * 构造
     */
    TripReportRequest(TripReportTask task) {
        this.task = task;
    }

    /**
     * API 引用
     */
    final transient TripReportTask task;

    @SerializedName("token")
    String token;

    @SerializedName("fromTime")
    long fromTime;

    @SerializedName("toTime")
    long toTime;
}
