/*
 * Realm model of one position sample, linked to a tracking and an order. It has no public setters
 * or argument constructors: values go in through the realmSet$ accessors of
 * MovementLogRealmRealmProxyInterface, and the public getters read back through realmGet$, so a
 * Realm-managed proxy can supply its own storage.
 */
package unnamed;

import io.realm.MovementLogRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for one recorded position of a TrackingLog.
 */
public class MovementLog2 extends RealmObject implements MovementLogRealmRealmProxyInterface {

    /**
     * Unlike DataItem's id, this has no default. It stays null until realmSet$id is called.
     */
    @PrimaryKey
    private String id;
    /**
     * Has no public getter; only realmGet$idAction reads it.
     */
    private String idAction;
    private String trackingID;
    private String orderID;
    /**
     * Stored as float: at 100 degrees one float step is about 0.0000076 degrees, under a metre.
     */
    private float latitude;
    private float longitude;
    private double timeStamp;
    private int vehicleType;
    private int userStatus;

    /**
     * Each getter goes through realmGet$ rather than the field, so it also works on a managed
     * proxy.
     */
    public String getId() {
        return realmGet$id();
    }

    public String getTrackingID() {
        return realmGet$trackingID();
    }

    public String getOrderID() {
        return realmGet$orderID();
    }

    public float getLatitude() {
        return realmGet$latitude();
    }

    public float getLongitude() {
        return realmGet$longitude();
    }

    public double getTimeStamp() {
        return realmGet$timeStamp();
    }

    public int getVehicleType() {
        return realmGet$vehicleType();
    }

    public int getUserStatus() {
        return realmGet$userStatus();
    }

    /**
     * These are plain assignments: on an unmanaged object they set the field and store nothing in
     * Realm until the object is copied in.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$idAction(String idAction) {
        this.idAction = idAction;
    }

    @Override
    public void realmSet$trackingID(String trackingID) {
        this.trackingID = trackingID;
    }

    @Override
    public void realmSet$orderID(String orderID) {
        this.orderID = orderID;
    }

    @Override
    public void realmSet$latitude(float latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(float longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$timeStamp(double timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public void realmSet$vehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    @Override
    public void realmSet$userStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$idAction() {
        return idAction;
    }

    @Override
    public String realmGet$trackingID() {
        return trackingID;
    }

    @Override
    public String realmGet$orderID() {
        return orderID;
    }

    @Override
    public float realmGet$latitude() {
        return latitude;
    }

    @Override
    public float realmGet$longitude() {
        return longitude;
    }

    @Override
    public double realmGet$timeStamp() {
        return timeStamp;
    }

    @Override
    public int realmGet$vehicleType() {
        return vehicleType;
    }

    @Override
    public int realmGet$userStatus() {
        return userStatus;
    }
}
