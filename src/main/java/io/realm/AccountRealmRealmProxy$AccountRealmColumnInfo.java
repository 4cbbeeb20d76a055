/*
 * Caches the Realm table column index of each of the thirteen AccountRealm fields. The constructor
 * looks each one up by name and also records it in a name-to-index map registered with the
 * ColumnInfo base. copyColumnInfoFrom overwrites every index and the map from another instance of
 * this class. clone relies on the base class's clone.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class AccountRealmRealmProxy$AccountRealmColumnInfo extends ColumnInfo implements Cloneable {

    public long accountNameIndex;
    public long passwordIndex;
    public long tokenIndex;
    public long accountTypeIndex;
    public long accConfigIndex;
    public long lastSyncTimeIndex;
    public long userStatusIndex;
    public long staffIDIndex;
    public long fullNameIndex;
    public long emailIndex;
    public long phoneNumberIndex;
    public long avatarIndex;
    public long isRememberIndex;

    /**
     * Each lookup passes path, table, the class name "AccountRealm" and one field name to the
     * base's getValidColumnIndex.
     */
    AccountRealmRealmProxy$AccountRealmColumnInfo(String path, Table table) {

        // Sized for the thirteen entries put below.
        final Map<String, Long> indicesMap = new HashMap<String, Long>(13);

        // Lookups run in field declaration order. Each index is stored both in its field and in
        // the map under the field's name.
        this.accountNameIndex = getValidColumnIndex(path, table, "AccountRealm", "accountName");
        indicesMap.put("accountName", this.accountNameIndex);

        this.passwordIndex = getValidColumnIndex(path, table, "AccountRealm", "password");
        indicesMap.put("password", this.passwordIndex);

        this.tokenIndex = getValidColumnIndex(path, table, "AccountRealm", "token");
        indicesMap.put("token", this.tokenIndex);

        this.accountTypeIndex = getValidColumnIndex(path, table, "AccountRealm", "accountType");
        indicesMap.put("accountType", this.accountTypeIndex);

        this.accConfigIndex = getValidColumnIndex(path, table, "AccountRealm", "accConfig");
        indicesMap.put("accConfig", this.accConfigIndex);

        this.lastSyncTimeIndex = getValidColumnIndex(path, table, "AccountRealm", "lastSyncTime");
        indicesMap.put("lastSyncTime", this.lastSyncTimeIndex);

        this.userStatusIndex = getValidColumnIndex(path, table, "AccountRealm", "userStatus");
        indicesMap.put("userStatus", this.userStatusIndex);

        this.staffIDIndex = getValidColumnIndex(path, table, "AccountRealm", "staffID");
        indicesMap.put("staffID", this.staffIDIndex);

        this.fullNameIndex = getValidColumnIndex(path, table, "AccountRealm", "fullName");
        indicesMap.put("fullName", this.fullNameIndex);

        this.emailIndex = getValidColumnIndex(path, table, "AccountRealm", "email");
        indicesMap.put("email", this.emailIndex);

        this.phoneNumberIndex = getValidColumnIndex(path, table, "AccountRealm", "phoneNumber");
        indicesMap.put("phoneNumber", this.phoneNumberIndex);

        this.avatarIndex = getValidColumnIndex(path, table, "AccountRealm", "avatar");
        indicesMap.put("avatar", this.avatarIndex);

        this.isRememberIndex = getValidColumnIndex(path, table, "AccountRealm", "isRemember");
        indicesMap.put("isRemember", this.isRememberIndex);

        // The map is handed to the base only after all thirteen entries are in.
        setIndicesMap(indicesMap);
    }

    @Override
    public final void copyColumnInfoFrom(ColumnInfo other) {
        // The cast throws ClassCastException if other is a ColumnInfo of a different class, so
        // only AccountRealm column info may be passed.
        final AccountRealmRealmProxy$AccountRealmColumnInfo otherInfo = (AccountRealmRealmProxy$AccountRealmColumnInfo) other;
        this.accountNameIndex = otherInfo.accountNameIndex;
        this.passwordIndex = otherInfo.passwordIndex;
        this.tokenIndex = otherInfo.tokenIndex;
        this.accountTypeIndex = otherInfo.accountTypeIndex;
        this.accConfigIndex = otherInfo.accConfigIndex;
        this.lastSyncTimeIndex = otherInfo.lastSyncTimeIndex;
        this.userStatusIndex = otherInfo.userStatusIndex;
        this.staffIDIndex = otherInfo.staffIDIndex;
        this.fullNameIndex = otherInfo.fullNameIndex;
        this.emailIndex = otherInfo.emailIndex;
        this.phoneNumberIndex = otherInfo.phoneNumberIndex;
        this.avatarIndex = otherInfo.avatarIndex;
        this.isRememberIndex = otherInfo.isRememberIndex;

        // Indices and map are replaced together, so the fields and the name lookup describe the
        // same table.
        setIndicesMap(otherInfo.getIndicesMap());
    }

    @Override
    public final AccountRealmRealmProxy$AccountRealmColumnInfo clone() {
        // The cast narrows the base class's clone result to this type, as the covariant return
        // type requires.
        return (AccountRealmRealmProxy$AccountRealmColumnInfo) super.clone();
    }

}
