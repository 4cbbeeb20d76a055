/*
 * Models an attribute group that is parsed from JSON and stored in Realm, keyed by id, with a
 * required and an optional list of IntValueRecord values. Accessors use realmGet$ and realmSet$ so
 * a RealmObjectProxy subclass can redirect them to stored data. concat merges both lists into one
 * new list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import io.realm.AttributeGroupTypeRealmRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class AttributeGroupType extends RealmObject implements AttributeGroupTypeRealmRealmProxyInterface {

    @PrimaryKey
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    @SerializedName("requirements")
    private RealmList<IntValueRecord> requirements;

    @SerializedName("optionals")
    private RealmList<IntValueRecord> optionals;

    /**
     * Injects Realm's context only for proxy instances; both lists start null, so concat throws
     * until they are set.
     */
    public AttributeGroupType() {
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

    public RealmList<IntValueRecord> getRequirements() {
        return realmGet$requirements();
    }

    public void setRequirements(RealmList<IntValueRecord> requirements) {
        realmSet$requirements(requirements);
    }

    public RealmList<IntValueRecord> getOptionals() {
        return realmGet$optionals();
    }

    public void setOptionals(RealmList<IntValueRecord> optionals) {
        realmSet$optionals(optionals);
    }

    /**
     * Builds a fresh unmanaged RealmList with all requirements first, then all optionals, adding
     * the same record objects; for example requirements [1, 2] and optionals [5] give [1, 2, 5],
     * and a value present in both lists appears twice. Both lists must be non-null, since addAll
     * on a null collection throws NullPointerException.
     */
    public RealmList<IntValueRecord> concat(){
        RealmList<IntValueRecord> all = new RealmList<IntValueRecord>();
        all.addAll(realmGet$requirements());
        all.addAll(realmGet$optionals());
        return all;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList realmGet$optionals() {
        return optionals;
    }

    @Override
    public RealmList realmGet$requirements() {
        return requirements;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$optionals(RealmList optionals) {
        this.optionals = optionals;
    }

    @Override
    public void realmSet$requirements(RealmList requirements) {
        this.requirements = requirements;
    }
}
