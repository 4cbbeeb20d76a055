/*
 * Accessors for order data's int id and name, with its attribute groups held as a single string.
 */
package io.realm;

public interface OrderDataRealmRealmProxyInterface {
	public void realmSet$id(int id);
	public void realmSet$name(String name);
	public void realmSet$attributeGroups(String attributeGroups);
	
	public int realmGet$id();
	public String realmGet$name();
	public String realmGet$attributeGroups();
}
