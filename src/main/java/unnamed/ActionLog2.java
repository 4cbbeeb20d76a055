/*
 * Realm model of one recorded step of a tracking: where and when it happened, its kind, its status
 * and the form values collected for it. A step is built by calling init on a fresh object, which
 * gives it a random UUID id and an empty value list; values are then appended to the list getMap
 * returns. Among the plain accessors only status has a setter. Every getter and setter goes
 * through the realmGet$/realmSet$ accessors so a managed Realm proxy reads and writes the stored
 * row.
 */
package unnamed;

import io.realm.ActionLogRealmRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

/**
 * Realm model for one step of a TrackingLog (a work step or a move), with the form values recorded
 * for it in map.
 */
public class ActionLog2 extends RealmObject implements ActionLogRealmRealmProxyInterface {

    /**
     * A random UUID string from init, unique without any shared counter.
     */
    @PrimaryKey
    private String id;
    private String trackingID;
    private String orderID;
    /**
     * Floats keep about 7 significant digits: near longitude 100 one step is 2^-17 degree, about
     * 0.85 m at the equator.
     */
    private float latitude;
    private float longitude;
    /**
     * Stored as init received it; the unit is the caller's.
     */
    private double timeStamp;
    private int actionType;
    private int actionID;
    private int status;
    private RealmList<DataItem> map;

    /**
     * Fills a new step with a random id and an empty map.
     */
    public void init(int status, String trackingID, String orderID, float longitude, float latitude,
            double timeStamp, int actionType, int actionID) {
        // Each call draws a new id, so init belongs on a fresh object only.
        realmSet$id(UUID.randomUUID().toString());
        realmSet$status(status);
        realmSet$trackingID(trackingID);
        realmSet$orderID(orderID);
        // In init's signature longitude comes before latitude, unlike the field order; callers
        // must pass them that way round.
        realmSet$longitude(longitude);
        realmSet$latitude(latitude);
        realmSet$timeStamp(timeStamp);
        realmSet$actionType(actionType);
        realmSet$actionID(actionID);
        // Starts with no values; callers append DataItems through getMap.
        realmSet$map(new RealmList<DataItem>());
    }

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

    public int getActionType() {
        return realmGet$actionType();
    }

    public int getActionID() {
        return realmGet$actionID();
    }

    public int getStatus() {
        return realmGet$status();
    }

    /**
     * On a managed step this must run inside a Realm write transaction, or Realm throws.
     */
    public void setStatus(int status) {
        realmSet$status(status);
    }

    /**
     * Returns the live list, so adding to it changes the step itself.
     */
    public RealmList<DataItem> getMap() {
        return realmGet$map();
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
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
    public void realmSet$actionType(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public void realmSet$actionID(int actionID) {
        this.actionID = actionID;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$map(RealmList<DataItem> map) {
        this.map = map;
    }

    @Override
    public String realmGet$id() {
        return id;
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
    public int realmGet$actionType() {
        return actionType;
    }

    @Override
    public int realmGet$actionID() {
        return actionID;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public RealmList<DataItem> realmGet$map() {
        return map;
    }
}
