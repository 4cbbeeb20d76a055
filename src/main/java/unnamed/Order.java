/*
 * Realm entity for one order, keyed by the string orderID, so copyToRealmOrUpdate with an existing
 * id overwrites that row. Type and status are stored as integer codes, and the details sit in a
 * nested OrderData. RealmManager.updateStatus builds it from an OrderDto and saves it.
 */
package unnamed;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Order extends RealmObject {
    private long createdDate;

    @PrimaryKey
    private String orderID;

    private int orderType;

    private int orderStatus;

    private String orderCode;

    /**
     * Linked Realm object; copying the Order into Realm also copies this object.
     */
    private OrderData orderData;


    private String name;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public OrderData getOrderData() {
        return orderData;
    }

    public void setOrderData(OrderData orderData) {
        this.orderData = orderData;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
