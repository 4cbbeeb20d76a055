package unnamed;

import io.realm.AccountTypeRealmRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for one account type of the sync's ACCOUNT_TYPE table, with its child attribute
 * groups.
 */
public class AccountTypeEntity extends RealmObject implements AccountTypeRealmRealmProxyInterface {

    @PrimaryKey
    private int id;
    private RealmList<IntValueRecord> childGroup;

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$childGroup(RealmList<IntValueRecord> childGroup) {
        this.childGroup = childGroup;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList<IntValueRecord> realmGet$childGroup() {
        return childGroup;
    }
}
