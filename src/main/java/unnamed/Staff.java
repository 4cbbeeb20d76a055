/*
 * Every public getter and setter goes through a realmGet$/realmSet$ pair of
 * ManagedStaffRealmRealmProxyInterface rather than the field itself. The class's own versions of
 * those pairs only read and write the private fields. A subclass that overrides the pairs
 * therefore changes what each public accessor does, with no change needed in the public methods.
 */
package unnamed;

import io.realm.ManagedStaffRealmRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for one staff member a manager oversees; attributeData is JSON text.
 */
public class Staff extends RealmObject implements ManagedStaffRealmRealmProxyInterface {
    /**
     * Primary key of the Realm table, so each stored Staff needs an id of its own.
     */
    @PrimaryKey
    private String id;
    private String employeeCode;
    private String name;
    private String phone;
    /**
     * Exposed as isOnline() and setOnline(boolean), while the accessor pair keeps the field's full
     * name.
     */
    private boolean isOnline;
    /**
     * A RealmList of IntValueRecord rows, stored and returned as the list object itself.
     */
    private RealmList<IntValueRecord> attributeGroup;
    /**
     * Kept as a plain String; nothing in this class parses it.
     */
    private String attributeData;

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getEmployeeCode() {
        return realmGet$employeeCode();
    }

    public void setEmployeeCode(String employeeCode) {
        realmSet$employeeCode(employeeCode);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public boolean isOnline() {
        return realmGet$isOnline();
    }

    /**
     * The public name drops the "is", but it still writes the isOnline field through its accessor.
     */
    public void setOnline(boolean online) {
        realmSet$isOnline(online);
    }

    public RealmList<IntValueRecord> getAttributeGroup() {
        return realmGet$attributeGroup();
    }

    public void setAttributeGroup(RealmList<IntValueRecord> attributeGroup) {
        realmSet$attributeGroup(attributeGroup);
    }

    public String getAttributeData() {
        return realmGet$attributeData();
    }

    public void setAttributeData(String attributeData) {
        realmSet$attributeData(attributeData);
    }

    /**
     * These overrides are the only code that touches the fields directly; every public getter and
     * setter above ends up here.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$employeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$isOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    @Override
    public void realmSet$attributeGroup(RealmList<IntValueRecord> attributeGroup) {
        this.attributeGroup = attributeGroup;
    }

    @Override
    public void realmSet$attributeData(String attributeData) {
        this.attributeData = attributeData;
    }

    /**
     * Plain field reads, returning null for any field that was never set.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$employeeCode() {
        return employeeCode;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public boolean realmGet$isOnline() {
        return isOnline;
    }

    @Override
    public RealmList<IntValueRecord> realmGet$attributeGroup() {
        return attributeGroup;
    }

    @Override
    public String realmGet$attributeData() {
        return attributeData;
    }
}
