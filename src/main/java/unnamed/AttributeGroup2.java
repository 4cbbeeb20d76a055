/*
 * Realm-persisted attribute group read from JSON by the serialized names shown. Requirements and
 * optionals hold integers, each wrapped in an IntValueRecord, the same wrapping that AccountDto
 * converts for its attribute group.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AttributeGroup2 extends RealmObject {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("requirements")
    private RealmList<IntValueRecord> requirements;
    @SerializedName("optionals")
    private RealmList<IntValueRecord> optionals;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RealmList<IntValueRecord> getRequirements() {
        return requirements;
    }

    public void setRequirements(RealmList<IntValueRecord> requirements) {
        this.requirements = requirements;
    }

    public RealmList<IntValueRecord> getOptionals() {
        return optionals;
    }

    public void setOptionals(RealmList<IntValueRecord> optionals) {
        this.optionals = optionals;
    }
}
