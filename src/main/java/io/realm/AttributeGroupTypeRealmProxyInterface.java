/*
 * Getter and setter pairs for an attribute group type's int id, name, and IntValueRecord lists of
 * requirements and optionals.
 */
package io.realm;

import unnamed.IntValueRecord;

public interface AttributeGroupTypeRealmProxyInterface {
	public void realmSet$id(int id);
	public void realmSet$name(String name);
	public void realmSet$requirements(RealmList<IntValueRecord> requires);
	public void realmSet$optionals(RealmList<IntValueRecord> optional);
	
	public int realmGet$id();
	public String realmGet$name();
	public RealmList<IntValueRecord> realmGet$requirements();
	public RealmList<IntValueRecord> realmGet$optionals();
	
}
