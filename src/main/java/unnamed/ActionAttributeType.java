/*
 * Realm model of one form attribute, filled by Gson through the @SerializedName keys and stored by
 * Realm with id as primary key. The public getters go through the realmGet$ accessors, which
 * Realm's managed proxy overrides to read the stored row; on a managed object the plain fields are
 * not filled, so code must use the accessors.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import io.realm.ActionAttributeTypeRealmRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for one attribute (field) of an action or attribute group, filled from the sync's
 * ACTION_ATTRIBUTE table by Gson.
 */
public class ActionAttributeType extends RealmObject implements ActionAttributeTypeRealmRealmProxyInterface {

    /**
     * Realm keeps at most one row per id.
     */
    @PrimaryKey
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("key")
    private String key;
    @SerializedName("dataType")
    private int dataType;
    /**
     * Has no public getter; it is read only through realmGet$inputData.
     */
    @SerializedName("inputData")
    private String inputData;
    /**
     * Ids of ACTION_ATTRIBUTE_VALIDATOR rows, each held in an IntValueRecord.
     */
    @SerializedName("validator")
    private RealmList<IntValueRecord> validator;
    @SerializedName("note")
    private String note;

    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getKey() {
        return realmGet$key();
    }

    public int getDataType() {
        return realmGet$dataType();
    }

    public RealmList<IntValueRecord> getValidator() {
        return realmGet$validator();
    }

    public String getNote() {
        return realmGet$note();
    }

    /**
     * On an unmanaged object each realmSet$/realmGet$ pair below just writes and reads its field;
     * for stored objects Realm's proxy replaces them.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$dataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public void realmSet$inputData(String inputData) {
        this.inputData = inputData;
    }

    /**
     * Keeps the given list itself while the object is unmanaged, so later changes to that list
     * show here.
     */
    @Override
    public void realmSet$validator(RealmList<IntValueRecord> validators) {
        this.validator = validators;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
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
    public String realmGet$key() {
        return key;
    }

    @Override
    public int realmGet$dataType() {
        return dataType;
    }

    @Override
    public String realmGet$inputData() {
        return inputData;
    }

    @Override
    public RealmList<IntValueRecord> realmGet$validator() {
        return validator;
    }

    @Override
    public String realmGet$note() {
        return note;
    }
}
