package io.realm;

/**
 * Accessors for TableVersionRealm: the int tableType key and its int tableVersion.
 */
public interface TableVersionRealmRealmProxyInterface {
	public void realmSet$tableType(int tableType);
	public void realmSet$tableVersion(int tableVersion);

	public int realmGet$tableType();
	public int realmGet$tableVersion();
}
