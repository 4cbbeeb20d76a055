/*
 * Turns the orders reply into a list of OrderDto by serving as its own Gson deserializer.
 * GetOrderTask registers an instance, deserialize forwards to parse, and parse creates a new
 * response tied to the same task.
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
 * 从服务器获取订单数据
 */
public class GetOrderResponse implements JsonDeserializer {

    /**
     * API 引用
     */
    final transient GetOrderTask task;

    @SerializedName("orders")
    public List<OrderDto> orders;

    /**
     * 构造
     * @param task API 引用
     */
    public GetOrderResponse(GetOrderTask task) {
        this.task = task;
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parse(json, typeOfT, context);
    }

    public GetOrderResponse parse(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jo = json.getAsJsonObject();
        GetOrderResponse resp = new GetOrderResponse(task);

        resp.orders = new ArrayList<>();
        // An orders key is required; without it ja is null and the loop header throws, while []
        // gives an empty list.
        JsonArray ja = jo.getAsJsonArray("orders");
        JsonElement je;
        OrderDto item;
        for (int i = 0, length = ja.size(); i < length; i++) {
            je = ja.get(i);
            // Each element gets a new builder with a fresh OrderDto as its adapter, so three
            // elements build three Gson instances.
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(OrderDto.class, new OrderDto());
            item = builder.create().fromJson(je, OrderDto.class);
            resp.orders.add(item);
        }

        return resp;
    }
}
