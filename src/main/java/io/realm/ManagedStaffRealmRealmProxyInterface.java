/*
 * Getter and setter pairs for a managed staff member: string id, employee code, name and phone, an
 * online flag, an IntValueRecord list of attribute groups, and attribute data held as one string.
 */
package io.realm;

import unnamed.IntValueRecord;

public interface ManagedStaffRealmRealmProxyInterface {
	public void realmSet$id(String id);
	public void realmSet$employeeCode(String employeeCode);
	public void realmSet$name(String name);
	public void realmSet$phone(String phone);
	public void realmSet$isOnline(boolean isOnline);
	public void realmSet$attributeGroup(RealmList<IntValueRecord> attributeGroup);
	public void realmSet$attributeData(String attributeData);
	
	public String realmGet$id();
	public String realmGet$employeeCode();
	public String realmGet$name();
	public String realmGet$phone();
	public boolean realmGet$isOnline();
	public RealmList<IntValueRecord> realmGet$attributeGroup();
	public String realmGet$attributeData();
}
