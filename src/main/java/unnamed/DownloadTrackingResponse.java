/*
 * Parses the tracking-detail reply by acting as its own Gson deserializer. DownloadTrackingTask
 * registers an instance for this class, and deserialize passes the work to parse. parse builds a
 * fresh response that carries the same task and fills its list one element at a time through a
 * TrackingData adapter.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 从服务器获取轨迹详情
 */
public class DownloadTrackingResponse implements JsonDeserializer {

    /**
     * API 引用
     */
    final transient DownloadTrackingTask task;

    @SerializedName("tracking")
    public List<TrackingData> tracking;

    /**
     * 构造
     */
    public DownloadTrackingResponse(DownloadTrackingTask task) {
        this.task = task;
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parse(json, typeOfT, context);
    }

    public DownloadTrackingResponse parse(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        DownloadTrackingResponse resp = new DownloadTrackingResponse(task);
        JsonObject jo = json.getAsJsonObject();
        resp.tracking = new ArrayList<>();
        // The reply must be an object with a tracking array: a missing key leaves ja null and
        // ja.size() throws, while an empty array gives an empty list, not null. For example,
        // {"tracking":[{...},{...}]} yields two items.
        JsonArray ja = jo.getAsJsonArray("tracking");
        JsonElement je;
        TrackingData item;
        GsonBuilder builder = new GsonBuilder();
        for (int i = 0, length = ja.size(); i < length; i++) {
            je = ja.get(i);
            builder.registerTypeAdapter(TrackingData.class, new TrackingData());
            item = builder.create().fromJson(je, TrackingData.class);
            resp.tracking.add(item);
        }

        return resp;
    }
}
