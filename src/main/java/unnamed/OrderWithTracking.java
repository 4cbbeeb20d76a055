/*
 * Parses an order together with its tracking records. The order part is read key by key, with the
 * same keys and the same required fields as OrderDto.parseJson, while each tracking element goes
 * through a plain Gson instance.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OrderWithTracking implements JsonDeserializer {
    @SerializedName("order") public OrderDto order;

    @SerializedName("tracking") public List<TrackingRecord> trackingList;

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return this.parseJson(json, typeOfT, context);
    }

    public OrderWithTracking parseJson(JsonElement json, Type typeOfT, JsonDeserializationContext context){
        JsonObject rootJsonObject = json.getAsJsonObject();
        // This Gson has no adapters registered, so TrackingRecord is filled by reflection through
        // its SerializedName keys rather than by TrackingRecord.parseJson. As a result, finished
        // and uploadedToServer stay false, and the decoded log lists keep their initial values
        // until loadActions or loadMovements runs.
        Gson gson = new Gson();
        OrderWithTracking orderWithTracking = new OrderWithTracking();
        JsonObject orderJsonObject = rootJsonObject.getAsJsonObject("order");
        orderWithTracking.order = new OrderDto();
        // Every order key here is required; a missing one makes get return null and the getAs call
        // throw.
        orderWithTracking.order.orderId = orderJsonObject.get("orderID").getAsString();
        orderWithTracking.order.orderType = orderJsonObject.get("orderType").getAsInt();
        orderWithTracking.order.orderStatus = orderJsonObject.get("orderStatus").getAsInt();
        orderWithTracking.order.createdDate = orderJsonObject.get("createdDate").getAsLong();
        orderWithTracking.order.orderCode = orderJsonObject.get("orderCode").getAsString();

        JsonObject orderDataObject = orderJsonObject.getAsJsonObject("orderData");
        orderWithTracking.order.orderData = new OrderDetail();
        orderWithTracking.order.orderData.dataId = orderDataObject.get("id").getAsInt();
        orderWithTracking.order.orderData.attributeGroup = orderDataObject.get("attributeGroup").getAsJsonObject();

        // A missing tracking array makes the loop throw, while an empty one gives an empty list.
        JsonArray trackingJsonList = rootJsonObject.getAsJsonArray("tracking");
        orderWithTracking.trackingList = new ArrayList<>();
        for (JsonElement trackingElement:trackingJsonList) {
            TrackingRecord tr = gson.fromJson(trackingElement, TrackingRecord.class);
            orderWithTracking.trackingList.add(tr);
        }

        return orderWithTracking;
    }

}
