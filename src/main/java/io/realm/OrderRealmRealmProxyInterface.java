/*
 * Getter and setter pairs for an order: string id, name and code, a long creation date, int order
 * type and status, and a nested OrderData object.
 */
package io.realm;

import unnamed.OrderData;

public interface OrderRealmRealmProxyInterface {

	public void realmSet$orderID(String orderID);
	public void realmSet$name(String name);
	public void realmSet$orderCode(String orderCode);
	public void realmSet$createdDate(long createdDate);
	public void realmSet$orderType(int orderType);
	public void realmSet$orderData(OrderData orderData);
	public void realmSet$orderStatus(int orderStatus);
	
	public String realmGet$orderID();
	public String realmGet$name();
	public String realmGet$orderCode();
	public long realmGet$createdDate();
	public int realmGet$orderType();
	public OrderData realmGet$orderData();
	public int realmGet$orderStatus();
}
