/*
 * Getter and setter pairs, named realmGet$ and realmSet$, for an account configuration's
 * sync-over-3G, automatic sync, permission and manager fields.
 */
package io.realm;

public interface AccountConfigRealmRealmProxyInterface {
	public void realmSet$isSyncVia3G(boolean isSyncVia3G);
	public void realmSet$permission(int permission);
	public void realmSet$isAutomaticSync(boolean automaticSync);
	public void realmSet$manager(boolean manager);
	
	public boolean realmGet$isSyncVia3G();
	public int realmGet$permission();
	public boolean realmGet$isAutomaticSync();
	public boolean realmGet$manager();
}
