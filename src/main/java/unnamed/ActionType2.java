/*
 * Describes an action type that Gson fills from server JSON and Realm stores, keyed by id. The
 * SerializedName annotations map JSON keys to fields. Three lists of IntValueRecord, for
 * requirements, optionals and product types, hold plain integer values. When rows are parsed
 * through TableChanges, the registered HrListAdapter builds those lists from JSON number arrays.
 * Accessors route through realmGet$ and realmSet$ so a RealmObjectProxy subclass can redirect them
 * to stored data.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import io.realm.ActionTypeRealmRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class ActionType2 extends RealmObject implements ActionTypeRealmRealmProxyInterface {

    /**
     * Primary key taken from the JSON id, so Realm keeps one stored action type per id.
     */
    @PrimaryKey
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("accountType")
    private int accountType;
    /**
     * Integer code separate from accountType; this class attaches no meaning or range to either.
     */
    @SerializedName("actionType")
    private int actionType;

    /**
     * Each entry wraps one integer from the JSON array; through TableChanges, HrListAdapter turns
     * [3, 7] into two IntValueRecord entries with values 3 and 7.
     */
    @SerializedName("requirements")
    private RealmList<IntValueRecord> requirements;

    @SerializedName("optionals")
    private RealmList<IntValueRecord> optionals;

    /**
     * The JSON key is productsTypes, plural, while the field and accessors use productsType, so
     * the annotation alone carries the mapping and changing it breaks parsing of this list.
     */
    @SerializedName("productsTypes")
    private RealmList<IntValueRecord> productsType;

    @SerializedName("note")
    private String note;

    /**
     * Runs Realm's context injection when this is a proxy; the three lists stay null until Gson or
     * a setter fills them, for example when the JSON lacks that key.
     */
    public ActionType2() {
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


    public int getAccountType() {
        return realmGet$accountType();
    }

    public void setAccountType(int accountType) {
        realmSet$accountType(accountType);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getNote() {
        return realmGet$note();
    }

    public void setNote(String note) {
        realmSet$note(note);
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

    public RealmList<IntValueRecord> getProductsType() {
        return realmGet$productsType();
    }

    public void setProductsType(RealmList<IntValueRecord> productsType) {
        realmSet$productsType(productsType);
    }

    public int getActionType() {
        return realmGet$actionType();
    }

    public void setActionType(int actionType) {
        realmSet$actionType(actionType);
    }

    @Override
    public int realmGet$accountType() {
        return accountType;
    }

    @Override
    public int realmGet$actionType() {
        return actionType;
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
    public String realmGet$note() {
        return note;
    }

    /**
     * The raw RealmList return types match the proxy interface; the typed getters above narrow
     * them to IntValueRecord without a check.
     */
    @Override
    public RealmList realmGet$optionals() {
        return optionals;
    }

    @Override
    public RealmList realmGet$productsType() {
        return productsType;
    }

    @Override
    public RealmList realmGet$requirements() {
        return requirements;
    }

    @Override
    public void realmSet$accountType(int accountType) {
        this.accountType = accountType;
    }

    @Override
    public void realmSet$actionType(int actionType) {
        this.actionType = actionType;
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
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public void realmSet$optionals(RealmList optionals) {
        this.optionals = optionals;
    }

    @Override
    public void realmSet$productsType(RealmList productsType) {
        this.productsType = productsType;
    }

    @Override
    public void realmSet$requirements(RealmList requirements) {
        this.requirements = requirements;
    }
}
