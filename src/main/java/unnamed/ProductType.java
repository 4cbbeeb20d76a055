/*
 * Describes a product type that is stored in Realm and parsed from JSON: an id primary key, a name
 * and a unit string. Public accessors go through realmGet$ and realmSet$ so a RealmObjectProxy
 * subclass can redirect them to stored data; a plain instance uses the fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import io.realm.ProductTypeRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class ProductType extends RealmObject implements ProductTypeRealmRealmProxyInterface {

    @PrimaryKey
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Free text from the JSON unit key; its format is not checked.
     */
    @SerializedName("unit")
    private String unit;

    /**
     * Injects Realm's context only for proxy instances; name and unit start null and id starts at
     * 0.
     */
    public ProductType(){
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

    public String getUnit() {
        return realmGet$unit();
    }

    public void setUnit(String unit) {
        realmSet$unit(unit);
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
    public String realmGet$unit() {
        return unit;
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
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }
}
