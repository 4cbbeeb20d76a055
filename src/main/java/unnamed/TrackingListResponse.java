/*
 * Parses a reply whose result array lists OrderWithTracking items, acting as its own Gson
 * deserializer. deserialize forwards to parse, which makes a new response sharing this instance's
 * SyncApi reference and converts each element through a fresh OrderWithTracking adapter.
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
 * API 响应
 */
public class TrackingListResponse implements JsonDeserializer {

    /**
     * 返回结果
     */
    @SerializedName("result")
    public List<OrderWithTracking> result;

    /**
     * API 引用
     */
    final transient SyncApi api;

    /**
     * 构造
     * @param api API 引用
     */
    public TrackingListResponse(SyncApi api) {
        this.api = api;
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parse(json, typeOfT, context);
    }

    public TrackingListResponse parse(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jo = json.getAsJsonObject();
        // One builder is reused for every element; the adapter is registered again on each pass
        // before create builds a Gson for that element.
        GsonBuilder builder = new GsonBuilder();
        TrackingListResponse resp = new TrackingListResponse(api);

        resp.result = new ArrayList<>();
        // result must be an array: a missing key leaves ja null and ja.size() throws, while []
        // gives an empty list.
        JsonArray ja = jo.getAsJsonArray("result");
        JsonElement je;
        OrderWithTracking item;
        for (int i = 0, length = ja.size(); i < length; i++) {
            je = ja.get(i);
            builder.registerTypeAdapter(OrderWithTracking.class, new OrderWithTracking());
            item = builder.create().fromJson(je, OrderWithTracking.class);
            resp.result.add(item);
        }

        return resp;
    }
}
