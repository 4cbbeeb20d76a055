/*
 * Stores a version number for each table type in Realm, one row per type because tableType is the
 * primary key. Accessors go through realmGet$ and realmSet$ so a RealmObjectProxy subclass can
 * redirect them to stored data.
 */
package unnamed;

import io.realm.RealmObject;
import io.realm.TableVersionRealmRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class TableVersion extends RealmObject implements TableVersionRealmRealmProxyInterface {


    /**
     * Primary key, so Realm keeps at most one row per table type; the same codes arrive as
     * tableType in TableChanges.
     */
    @PrimaryKey
    private int tableType;

    private int tableVersion;


    public TableVersion() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getTableType() {
        return realmGet$tableType();
    }

    public void setTableType(int tableType) {
        realmSet$tableType(tableType);
    }

    public int getTableVersion() {
        return realmGet$tableVersion();
    }

    public void setTableVersion(int tableVersion) {
        realmSet$tableVersion(tableVersion);
    }

    @Override
    public int realmGet$tableType() {
        return tableType;
    }

    @Override
    public int realmGet$tableVersion() {
        return tableVersion;
    }

    @Override
    public void realmSet$tableType(int tableType) {
        this.tableType = tableType;
    }

    @Override
    public void realmSet$tableVersion(int tableVersion) {
        this.tableVersion = tableVersion;
    }
}
