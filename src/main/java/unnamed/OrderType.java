/*
 * Describes an order type that is stored in Realm and parsed from JSON, keyed by id. It holds an
 * account type code, a movement flag and a list of attribute group values as IntValueRecord.
 * Accessors go through realmGet$ and realmSet$ so a RealmObjectProxy subclass can redirect them to
 * stored data. The list getter differs from the others: it never returns null, because it creates
 * an empty list on first access.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import io.realm.OrderTypeRealmRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class OrderType extends RealmObject implements OrderTypeRealmRealmProxyInterface {


    @PrimaryKey
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("accountType")
    private int accountType;
    @SerializedName("movementNeeded")
    private boolean movementNeeded;
    /**
     * The JSON key attributeGroup maps to the field attributeGroupValue; when parsed through
     * TableChanges, each number in the array becomes one IntValueRecord.
     */
    @SerializedName("attributeGroup")
    private RealmList<IntValueRecord> attributeGroupValue;

    public OrderType() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getAccountType() {
        return realmGet$accountType();
    }

    public void setAccountType(int accountType) {
        realmSet$accountType(accountType);
    }

    public boolean isMovementNeeded() {
        return realmGet$movementNeeded();
    }

    public void setMovementNeeded(boolean movementNeeded) {
        realmSet$movementNeeded(movementNeeded);
    }

    /**
     * Lazily replaces a null list with a new empty RealmList and stores it through realmSet$, so
     * callers can add to the result directly; the second realmGet$ call returns whichever list is
     * now set. For example, a new instance with no list gets an empty list, and later calls return
     * that same list.
     */
    public RealmList<IntValueRecord> getAttributeGroupValue() {
        if (realmGet$attributeGroupValue()==null) realmSet$attributeGroupValue(new RealmList<IntValueRecord>());
        return realmGet$attributeGroupValue();
    }

    public void setAttributeGroupValue(RealmList<IntValueRecord> attributeGroupValue) {
        realmSet$attributeGroupValue(attributeGroupValue);
    }

    @Override
    public int realmGet$accountType() {
        return accountType;
    }

    @Override
    public RealmList realmGet$attributeGroupValue() {
        return attributeGroupValue;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$movementNeeded() {
        return movementNeeded;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$accountType(int accountType) {
        this.accountType = accountType;
    }

    @Override
    public void realmSet$attributeGroupValue(RealmList attributeGroupValue) {
        this.attributeGroupValue = attributeGroupValue;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$movementNeeded(boolean movementNeeded) {
        this.movementNeeded = movementNeeded;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
