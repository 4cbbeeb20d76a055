/*
 * Holds per-account settings stored in Realm: a permission code, a manager flag and two sync
 * switches, one for automatic sync and one for sync over 3G, and Account links to it. Public
 * accessors go through realmGet$ and realmSet$ so a RealmObjectProxy subclass can redirect them to
 * stored data; on a plain instance they read and write the fields.
 */
package unnamed;

import io.realm.AccountConfigRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class AccountConfig2 extends RealmObject implements AccountConfigRealmRealmProxyInterface {

    /**
     * Stored as a raw int; this class gives it no named values and no range check.
     */
    private int permission;
    private boolean manager;
    private boolean isAutomaticSync;
    private boolean isSyncVia3G;

    /**
     * Injects Realm's object context first when the instance is a proxy; every field keeps its
     * Java default, so the manager flag and both sync switches start off and permission starts at
     * 0.
     */
    public AccountConfig2(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getPermission() {
        return realmGet$permission();
    }

    public void setPermission(int permission) {
        realmSet$permission(permission);
    }

    public boolean isManager() {
        return realmGet$manager();
    }

    public void setManager(boolean manager) {
        realmSet$manager(manager);
    }

    public boolean isAutomaticSync() {
        return realmGet$isAutomaticSync();
    }

    public void setAutomaticSync(boolean automaticSync) {
        realmSet$isAutomaticSync(automaticSync);
    }

    public boolean isSyncVia3G() {
        return realmGet$isSyncVia3G();
    }

    public void setSyncVia3G(boolean syncVia3G) {
        realmSet$isSyncVia3G(syncVia3G);
    }

    @Override
    public boolean realmGet$isAutomaticSync() {
        return isAutomaticSync;
    }

    @Override
    public boolean realmGet$isSyncVia3G() {
        return isSyncVia3G;
    }

    @Override
    public boolean realmGet$manager() {
        return manager;
    }

    @Override
    public int realmGet$permission() {
        return permission;
    }

    @Override
    public void realmSet$isAutomaticSync(boolean isAutomaticSync) {
        this.isAutomaticSync = isAutomaticSync;
    }

    @Override
    public void realmSet$isSyncVia3G(boolean isSyncVia3G) {
        this.isSyncVia3G = isSyncVia3G;
    }

    @Override
    public void realmSet$manager(boolean manager) {
        this.manager = manager;
    }

    @Override
    public void realmSet$permission(int permission) {
        this.permission = permission;
    }
}
