/*
 * Accessors for an image record's int id and string data.
 */
package io.realm;

public interface ImageRealmRealmProxyInterface {
	public void realmSet$idImage(int id);
	public void realmSet$dataImage(String dataImage);
	
	public int realmGet$idImage();
	public String realmGet$dataImage();
}
