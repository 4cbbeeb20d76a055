/*
 * Getter and setter pairs, named realmGet$ and realmSet$, for the thirteen account fields whose
 * column indices AccountRealmRealmProxy$AccountRealmColumnInfo caches, declared in the same order.
 * The fields are strings, ints, a long sync time and a boolean remember flag.
 */
package io.realm;

import unnamed.AccountConfig2;

public interface AccountRealmRealmProxyInterface {
	public void realmSet$accountName(String accountName);
	public void realmSet$password(String password);
	public void realmSet$token(String token);
	public void realmSet$accountType(int type);
	/**
	 * accConfig holds an AccountConfig2 object, the only field here that is neither a primitive
	 * nor a String.
	 */
	public void realmSet$accConfig(AccountConfig2 accConfig);
	public void realmSet$lastSyncTime(long timeStamp);
	public void realmSet$userStatus(int status);
	public void realmSet$staffID(String staffID);
	public void realmSet$fullName(String fullName);
	public void realmSet$email(String email);
	public void realmSet$phoneNumber(String phoneNumber);
	public void realmSet$avatar(String avatar);
	public void realmSet$isRemember(boolean isRemember);
	
	public String realmGet$accountName();
	public String realmGet$password();
	public String realmGet$token();
	public int realmGet$accountType();
	public AccountConfig2 realmGet$accConfig();
	public long realmGet$lastSyncTime();
	public int realmGet$userStatus();
	public String realmGet$staffID();
	public String realmGet$fullName();
	public String realmGet$email();
	public String realmGet$phoneNumber();
	public String realmGet$avatar();
	public boolean realmGet$isRemember();
}
