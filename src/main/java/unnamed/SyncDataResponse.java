/*
 * Parses the sync reply by being its own Gson deserializer. SyncDataTask registers an instance,
 * and deserialize forwards to parse. parse reads serverVersion, then converts each element of data
 * through a TableChanges adapter into a new response that keeps the same task.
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
 * 从服务器同步数据
 */
public class SyncDataResponse implements JsonDeserializer {

    /**
     * API 引用
     */
    final transient SyncDataTask task;

    @SerializedName("serverVersion")
    @FieldIndex(index = 1)
    public int serverVersion;

    @SerializedName("data")
    @FieldIndex(index = 2)
    public List<TableChanges> data;

    /**
     * 构造
     * @param task API 引用
     */
    public SyncDataResponse(SyncDataTask task) {
        this.task = task;
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parse(json, typeOfT, context);
    }

    public SyncDataResponse parse(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jo = json.getAsJsonObject();
        SyncDataResponse resp = new SyncDataResponse(task);
        // serverVersion must be present: jo.get returns null for a missing key, and getAsInt then
        // throws.
        resp.serverVersion = jo.get("serverVersion").getAsInt();

        resp.data = new ArrayList<>();
        // For example, {"serverVersion":3,"data":[{...},{...}]} gives serverVersion 3 and two
        // TableChanges, while an empty data array gives an empty list.
        JsonArray ja = jo.getAsJsonArray("data");
        JsonElement je;
        TableChanges item;
        for (int i = 0, length = ja.size(); i < length; i++) {
            je = ja.get(i);
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(TableChanges.class, new TableChanges());
            item = builder.create().fromJson(je, TableChanges.class);
            resp.data.add(item);
        }

        return resp;
    }
}
