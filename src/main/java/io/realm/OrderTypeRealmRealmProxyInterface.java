/*
 * Getter and setter pairs for an order type: int id and account type, a name, a flag for whether
 * movement is needed, and an IntValueRecord list of attribute group values.
 */
package io.realm;

import unnamed.IntValueRecord;

public interface OrderTypeRealmRealmProxyInterface {
	public void realmSet$id(int id);
	public void realmSet$accountType(int accountType);
	public void realmSet$name(String name);
	public void realmSet$movementNeeded(boolean movementNeeded);
	public void realmSet$attributeGroupValue(RealmList<IntValueRecord> attributeGroupValue);
	
	public int realmGet$id();
	public int realmGet$accountType();
	public String realmGet$name();
	public boolean realmGet$movementNeeded();
	public RealmList<IntValueRecord> realmGet$attributeGroupValue();
}
