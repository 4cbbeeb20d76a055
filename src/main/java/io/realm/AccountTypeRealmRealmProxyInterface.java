/*
 * Accessors for an account type's int id and its IntValueRecord list of child groups.
 */
package io.realm;

import unnamed.IntValueRecord;

public interface AccountTypeRealmRealmProxyInterface {
	public void realmSet$id(int id);
	public void realmSet$childGroup(RealmList<IntValueRecord> childGroup);
	
	public int realmGet$id();
	public RealmList<IntValueRecord> realmGet$childGroup();
}
