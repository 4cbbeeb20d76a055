/*
 * Turns a Realm MovementLog2 entity into the fixed-layout record that Serializer writes, folding
 * latitude and longitude into one LatLng.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * FieldIndex order runs userStatus, position, timeStamp, vehicleType. TrackingRecord assumes
 * every serialized record is exactly 21 bytes, so any change here must keep that size.
 */
public class MovementLog {
    @FieldIndex(index = 0)
    public byte userStatus;
    @FieldIndex(index = 1)
    public LatLng position;
    @FieldIndex(index = 2)
    public double timeStamp;
    @FieldIndex(index = 3)
    public int vehicleType;
    /**
     * id, orderId and trackingId are private, have no FieldIndex slot and are set here only by
     * fromRealm.
     */
    private String id;

    private String orderId;

    private String trackingId;

    public MovementLog(){

    }

    public MovementLog fromRealm(MovementLog2 movementLog2){
        if (movementLog2 == null) return null;

        MovementLog movementLog = new MovementLog();
        movementLog.id = movementLog2.getId();
        movementLog.orderId = movementLog2.getOrderID();
        movementLog.trackingId = movementLog2.getTrackingID();
        movementLog.timeStamp = movementLog2.getTimeStamp();
        // The cast keeps the low 8 bits, so a status above 127 turns negative; for example, 130
        // becomes -126.
        movementLog.userStatus = (byte) movementLog2.getUserStatus();
        movementLog.position = new LatLng(movementLog2.getLatitude(), movementLog2.getLongitude());
        movementLog.vehicleType = movementLog2.getVehicleType();

        return movementLog;
    }

}
