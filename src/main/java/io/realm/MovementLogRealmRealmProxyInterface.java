/*
 * Getter and setter pairs for a movement log point: string ids for the entry, its action, tracking
 * and order, float latitude and longitude, a double timestamp, and int vehicle type and user
 * status.
 */
package io.realm;

public interface MovementLogRealmRealmProxyInterface {
	public void realmSet$id(String id);
	public void realmSet$idAction(String idAction);
	public void realmSet$trackingID(String trackingID);
	public void realmSet$orderID(String orderID);
	public void realmSet$latitude(float latitude);
	public void realmSet$longitude(float longitude);
	public void realmSet$timeStamp(double timeStamp);
	public void realmSet$vehicleType(int vehicleType);
	public void realmSet$userStatus(int userStatus);
	
	public String realmGet$id();
	public String realmGet$idAction();
	public String realmGet$trackingID();
	public String realmGet$orderID();
	public float realmGet$latitude();
	public float realmGet$longitude();
	public double realmGet$timeStamp();
	public int realmGet$vehicleType();
	public int realmGet$userStatus();
}
