/*
 * Realm model of one value tied to an order and an account. The public getters and setters read
 * and write through the realmGet$ and realmSet$ accessors of DataRealmRealmProxyInterface, so a
 * Realm-managed proxy can supply its own storage in place of the plain fields. Only value and the
 * sync flag can be changed through public setters.
 */
package unnamed;

import io.realm.DataRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

/**
 * Realm model for one recorded value: a form field of an ActionLog2 (key and value), or a photo whose
 * value is its file name. Each new item gets a random id.
 */
public class DataItem extends RealmObject implements DataRealmRealmProxyInterface {

    /**
     * Every new instance gets a fresh random UUID, whichever constructor builds it, so new items
     * get different primary keys unless realmSet$id overwrites one.
     */
    @PrimaryKey
    private String id = UUID.randomUUID().toString();
    private String orderID;
    private String accountName;
    private String key;
    private int dataType;
    private String value;
    private boolean isSyncImage;

    /**
     * Realm needs a public no-argument constructor. Every field but id keeps its default: null, 0
     * or false.
     */
    public DataItem() {
    }

    /**
     * Delegates first so that value, dataType, accountName and orderID are set in one place, then
     * adds the key.
     */
    public DataItem(String key, String value, int dataType, String accountName, String orderID) {
        this(value, dataType, accountName, orderID);
        realmSet$key(key);
    }

    /**
     * Leaves key null. isSyncImage starts false until setSyncImage is called.
     */
    public DataItem(String value, int dataType, String accountName, String orderID) {
        realmSet$value(value);
        realmSet$dataType(dataType);
        realmSet$accountName(accountName);
        realmSet$orderID(orderID);
    }

    public String getId() {
        return realmGet$id();
    }

    public String getOrderID() {
        return realmGet$orderID();
    }

    public String getAccountName() {
        return realmGet$accountName();
    }

    public String getKey() {
        return realmGet$key();
    }

    public int getDataType() {
        return realmGet$dataType();
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    public boolean isSyncImage() {
        return realmGet$isSyncImage();
    }

    public void setSyncImage(boolean syncImage) {
        realmSet$isSyncImage(syncImage);
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$orderID(String orderID) {
        this.orderID = orderID;
    }

    @Override
    public void realmSet$accountName(String accountName) {
        this.accountName = accountName;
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
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public void realmSet$isSyncImage(boolean isSyncImage) {
        this.isSyncImage = isSyncImage;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$orderID() {
        return orderID;
    }

    @Override
    public String realmGet$accountName() {
        return accountName;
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
    public String realmGet$value() {
        return value;
    }

    @Override
    public boolean realmGet$isSyncImage() {
        return isSyncImage;
    }
}
