/*
 * Getter and setter pairs for an action attribute type: int id and data type, plus name, key,
 * input data and note strings.
 */
package io.realm;

import unnamed.IntValueRecord;

public interface ActionAttributeTypeRealmRealmProxyInterface {
	public void realmSet$id(int id);
	public void realmSet$name(String name);
	public void realmSet$key(String key);
	public void realmSet$dataType(int dataType);
	public void realmSet$inputData(String inputData);
	/**
	 * The list of IntValueRecord validators is reached through accessors named in the singular,
	 * validator.
	 */
	public void realmSet$validator(RealmList<IntValueRecord> validators);
	public void realmSet$note(String note);
	
	public int realmGet$id();
	public String realmGet$name();
	public String realmGet$key();
	public int realmGet$dataType();
	public String realmGet$inputData();
	public RealmList<IntValueRecord> realmGet$validator();
	public String realmGet$note();
}
