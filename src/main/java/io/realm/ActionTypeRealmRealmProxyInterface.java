/*
 * Getter and setter pairs for an action type: int id, account type and action type, a name and a
 * note, and IntValueRecord lists of requirements and optionals.
 */
package io.realm;

import unnamed.IntValueRecord;

public interface ActionTypeRealmRealmProxyInterface {
	public void realmSet$id(int id);
	public void realmSet$accountType(int type);
	public void realmSet$name(String name);
	public void realmSet$requirements(RealmList<IntValueRecord> requirements);
	public void realmSet$optionals(RealmList<IntValueRecord> optionals);
	/**
	 * The product type list uses accessors named productsType, although the setter's parameter is
	 * called prodTypes.
	 */
	public void realmSet$productsType(RealmList<IntValueRecord> prodTypes);
	public void realmSet$note(String note);
	public void realmSet$actionType(int actionType);
	
	public int realmGet$id();
	public int realmGet$accountType();
	public String realmGet$name();
	public RealmList<IntValueRecord> realmGet$requirements();
	public RealmList<IntValueRecord> realmGet$optionals();
	public RealmList<IntValueRecord> realmGet$productsType();
	public String realmGet$note();
	public int realmGet$actionType();
}
