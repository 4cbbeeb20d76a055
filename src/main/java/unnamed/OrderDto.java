/*
 * Represents an order in three places: the server JSON, which deserialize reads through parseJson;
 * the Realm Order and OrderData entities, through fromRealm and toRealm; and a status upload
 * started by syncOrder. Realm keeps the order data's attribute groups as JSON text, while here
 * they are a Gson JsonObject. syncOrder shows a waiting dialog and hands a callback to
 * UpdateOrderStatusTask, and OrderUpdateCallback dismisses that dialog when the response arrives.
 */
package unnamed;

import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.base.dialog.WaitingDialogHelper;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class OrderDto  implements JsonDeserializer {
    @SerializedName("orderID") public String orderId;

    @SerializedName("orderType") public int orderType;

    @SerializedName("orderStatus") public int orderStatus;

    @SerializedName("createdDate") public long createdDate;

    @SerializedName("orderCode") public String orderCode;

    @SerializedName("orderData") public OrderDetail orderData;

    /**
     * name and remark have no JSON key; fromRealm and toRealm copy name, and neither of them
     * copies remark.
     */
    public String name;

    public String remark;

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return this.parseJson(json, typeOfT, context);
    }

    public OrderDto fromRealm(Order order){
        OrderDto o = new OrderDto();
        o.orderId = order.getOrderID();
        o.orderType = order.getOrderType();
        o.orderStatus = order.getOrderStatus();
        o.createdDate = order.getCreatedDate();
        o.orderCode = order.getOrderCode();

        OrderDetail orderDetail = new OrderDetail();
        orderDetail.dataId = order.getOrderData().getId();
        orderDetail.dataName = order.getOrderData().getName();
        // The text is parsed by org.json, then reparsed by Gson. If that fails, the error is
        // logged, attributeGroup stays null and the rest of the order is still returned.
        String attributeValues = order.getOrderData().getAttributeGroups();
        try {
            JSONObject jsonObject = new JSONObject(attributeValues);
            JsonParser parser = new JsonParser();
            orderDetail.attributeGroup = (JsonObject) parser.parse(jsonObject.toString());
        }
        catch(Throwable e){
            Logger.logMessage(String.valueOf(e));
        }
        o.orderData = orderDetail;
        o.name = order.getName();
        return o;
    }

    public Order toRealm(OrderDto orderDto){
        Order o = new Order();
        o.setOrderID(orderDto.orderId);
        o.setOrderType(orderDto.orderType);
        o.setOrderStatus(orderDto.orderStatus);
        o.setCreatedDate(orderDto.createdDate);
        o.setOrderCode(orderDto.orderCode);

        OrderData orderData = new OrderData();
        // orderData and its attributeGroup must both be non-null here, since their members are
        // read directly.
        orderData.setId(orderDto.orderData.dataId);
        orderData.setName(orderDto.orderData.dataName);
        orderData.setAttributeGroups(orderDto.orderData.attributeGroup.toString());
        o.setOrderData(orderData);
        o.setName(orderDto.name);
        return o;
    }

    public OrderDto parseJson(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();

        OrderDto orderDto = new OrderDto();
        orderDto.orderId = jsonObject.get("orderID").getAsString();
        orderDto.orderType = jsonObject.get("orderType").getAsInt();
        orderDto.orderStatus = jsonObject.get("orderStatus").getAsInt();
        orderDto.createdDate = jsonObject.get("createdDate").getAsLong();
        orderDto.orderCode = jsonObject.get("orderCode").getAsString();

        // Only id and attributeGroup are read from orderData, so dataName stays null after
        // parsing; every key read in this method is required.
        JsonObject orderDataObject = jsonObject.getAsJsonObject("orderData");
        orderDto.orderData = new OrderDetail();
        orderDto.orderData.dataId = orderDataObject.get("id").getAsInt();
        orderDto.orderData.attributeGroup = orderDataObject.get("attributeGroup").getAsJsonObject();

        return orderDto;
    }

    /**
     * The dialog is shown before the task starts because the callback dismisses it on every
     * response; the activity's account token is passed along with this order.
     */
    public void syncOrder(final MainActivity activity){
        WaitingDialogHelper.show(activity, "Đang đồng bộ dữ liệu...!");
        new UpdateOrderStatusTask(new OrderUpdateCallback(this, activity))
                .updateOrderStatus(activity.getAccountData().token, this);
    }
}
