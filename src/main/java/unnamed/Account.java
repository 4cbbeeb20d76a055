/*
 * Persists a user account in Realm: the login name as primary key, credentials and token, profile
 * fields, a remember flag, a linked AccountConfig2 and a last sync time. Each public getter and
 * setter goes through a realmGet$ or realmSet$ method of the proxy interface, so a
 * RealmObjectProxy subclass that overrides them can read and write stored data, while a plain
 * instance just uses the fields. The isUpdateOrder flag is the exception: it is marked @Ignore, is
 * not stored, and is read and written directly.
 */
package unnamed;

import io.realm.AccountRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class Account extends RealmObject implements AccountRealmRealmProxyInterface {

    /**
     * Primary key, so Realm keeps this value unique among stored Accounts and uses it to identify
     * the row.
     */
    @PrimaryKey
    private String accountName;
    private String password;
    private String token;
    private int accountType;
    private String staffID;
    private int userStatus;
    /**
     * These four are public, so code can read them directly; that skips realmGet$, which the
     * getters below use and a proxy subclass may override.
     */
    public String fullName;
    public String email;
    public String phoneNumber;
    public String avatar;
    private boolean isRemember;
    /**
     * Link to a separate AccountConfig2 object; it stays null until setAccConfig is called, since
     * the constructor leaves it unset.
     */
    private AccountConfig2 accConfig;
    private long lastSyncTime;
    @Ignore
    private boolean isUpdateOrder;

    /**
     * Realm's object context is injected before any realmSet$ call, so the default for isRemember
     * is written only after a proxy has its context.
     */
    public Account() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // New accounts start with remember off; on a plain object this only repeats the Java
        // default of false.
        realmSet$isRemember(false);
    }

    public String getAccountName() {
        return realmGet$accountName();
    }

    public void setAccountName(String accountName) {
        realmSet$accountName(accountName);
    }

    public String getPassword() {
        return realmGet$password();
    }

    public void setPassword(String password) {
        realmSet$password(password);
    }

    public String getToken() {
        return realmGet$token();
    }

    public void setToken(String token) {
        realmSet$token(token);
    }

    public int getAccountType() {
        return realmGet$accountType();
    }

    public void setAccountType(int accountType) {
        realmSet$accountType(accountType);
    }

    public AccountConfig2 getAccConfig() {
        return realmGet$accConfig();
    }

    public void setAccConfig(AccountConfig2 accConfig) {
        realmSet$accConfig(accConfig);
    }

    public long getLastSyncTime() {
        return realmGet$lastSyncTime();
    }

    public void setLastSyncTime(long lastSyncTime) {
        realmSet$lastSyncTime(lastSyncTime);
    }

    /**
     * Reads the ignored field directly rather than through a realmGet$ method, since it has no
     * stored column.
     */
    public boolean isUpdateOrder() {
        return isUpdateOrder;
    }

    public void setUpdateOrder(boolean updateOrder) {
        isUpdateOrder = updateOrder;
    }


    public int getUserStatus() {
        return realmGet$userStatus();
    }

    public void setUserStatus(int userStatus) {
        realmSet$userStatus(userStatus);
    }

    public String getStaffID() {
        return realmGet$staffID();
    }

    public void setStaffID(String staffID) {
        realmSet$staffID(staffID);
    }

    public String getFullName() {
        return realmGet$fullName();
    }

    public void setFullName(String fullName) {
        realmSet$fullName(fullName);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public void setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public boolean isRemember() {
        return realmGet$isRemember();
    }

    public void setRemember(boolean remember) {
        realmSet$isRemember(remember);
    }

    /**
     * The realmGet$ and realmSet$ overrides below only touch the fields; they are the points a
     * Realm proxy subclass overrides to reach stored data, and the public accessors above call
     * them.
     */
    @Override
    public AccountConfig2 realmGet$accConfig() {
        return accConfig;
    }

    @Override
    public String realmGet$accountName() {
        return accountName;
    }

    @Override
    public int realmGet$accountType() {
        return accountType;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$fullName() {
        return fullName;
    }

    @Override
    public boolean realmGet$isRemember() {
        return isRemember;
    }

    @Override
    public long realmGet$lastSyncTime() {
        return lastSyncTime;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public String realmGet$staffID() {
        return staffID;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public int realmGet$userStatus() {
        return userStatus;
    }

    @Override
    public void realmSet$accConfig(AccountConfig2 accConfig) {
        this.accConfig = accConfig;
    }

    @Override
    public void realmSet$accountName(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public void realmSet$accountType(int accountType) {
        this.accountType = accountType;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public void realmSet$isRemember(boolean isRemember) {
        this.isRemember = isRemember;
    }

    @Override
    public void realmSet$lastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void realmSet$staffID(String staffID) {
        this.staffID = staffID;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public void realmSet$userStatus(int userStatus) {
        this.userStatus = userStatus;
    }
}
