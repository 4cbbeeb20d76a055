/*
 * Declares the same id, name, optionals and requirements accessors as
 * AttributeGroupTypeRealmProxyInterface, with optionals listed first.
 */
package io.realm;

import unnamed.IntValueRecord;

public interface AttributeGroupTypeRealmRealmProxyInterface {
	public void realmSet$id(int id);
	public void realmSet$name(String name);
	public void realmSet$optionals(RealmList<IntValueRecord> optionals);
	public void realmSet$requirements(RealmList<IntValueRecord> requirements);
	
	public int realmGet$id();
	public String realmGet$name();
	public RealmList<IntValueRecord> realmGet$optionals();
	public RealmList<IntValueRecord> realmGet$requirements();
}
