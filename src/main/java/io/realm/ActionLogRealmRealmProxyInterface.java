/*
 * Getter and setter pairs for an action log entry: string ids for the entry, tracking and order,
 * float latitude and longitude, a double timestamp, int action type, action id and status, and a
 * DataItem list named map.
 */
package io.realm;

import unnamed.DataItem;

public interface ActionLogRealmRealmProxyInterface {
	public void realmSet$id(String id);
	public void realmSet$trackingID(String trackingID);
	public void realmSet$orderID(String orderID);
	public void realmSet$latitude(float latitude);
	public void realmSet$longitude(float longitude);
	public void realmSet$timeStamp(double timeStamp);
	public void realmSet$actionType(int actionType);
	public void realmSet$actionID(int actionID);
	public void realmSet$status(int status);
	public void realmSet$map(RealmList<DataItem> map);
	
	public String realmGet$id();
	public String realmGet$trackingID();
	public String realmGet$orderID();
	public float realmGet$latitude();
	public float realmGet$longitude();
	public double realmGet$timeStamp();
	public int realmGet$actionType();
	public int realmGet$actionID();
	public int realmGet$status();
	public RealmList<DataItem> realmGet$map();
}
