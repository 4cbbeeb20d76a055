/*
 * Getter and setter pairs for one stored data value: string id, order id, account name, key and
 * value, an int data type, and a flag for whether its image is synced.
 */
package io.realm;

public interface DataRealmRealmProxyInterface {
	public void realmSet$id(String id);
	public void realmSet$orderID(String orderID);
	public void realmSet$accountName(String accountName);
	public void realmSet$key(String key);
	public void realmSet$dataType(int dataType);
	public void realmSet$value(String value);
	public void realmSet$isSyncImage(boolean isSyncImage);
	
	public String realmGet$id();
	public String realmGet$orderID();
	public String realmGet$accountName();
	public String realmGet$key();
	public int realmGet$dataType();
	public String realmGet$value();
	public boolean realmGet$isSyncImage();
}
