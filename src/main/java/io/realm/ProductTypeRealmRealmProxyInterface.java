/*
 * Accessors for a product type's int id, name and unit string.
 */
package io.realm;

public interface ProductTypeRealmRealmProxyInterface {
	public void realmSet$id(int id);
	public void realmSet$name(String name);
	public void realmSet$unit(String unit);
	
	public int realmGet$id();
	public String realmGet$name();
	public String realmGet$unit();
}
