/*
 * Links a Realm TrackingLog to the upload and display forms of a tracking. fromRealm converts
 * every action and movement entity, keeps the converted objects in actionLogs and movementLogs,
 * and packs each group into a count-prefixed binary blob stored as Base64 in actions and
 * movements. loadActions and loadMovements rebuild the lists from such strings, and toTrackingData
 * hands the fields to a TrackingData.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrackingRecord implements JsonDeserializer {
    @SerializedName("id") public String id;

    @SerializedName("orderID") public String orderId;

    /**
     * finished and uploadedToServer have no JSON key; fromRealm sets them, and parseJson does not.
     */
    public boolean finished;

    @SerializedName("createdDate") public String createdDate;

    public boolean uploadedToServer;

    @SerializedName("actions") public String actions;

    @SerializedName("movements") public String movements;

    public List<ActionLog> actionLogs = new ArrayList<>();

    public List<MovementLog> movementLogs = new ArrayList<>();

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return this.parseJson(json, typeOfT, context);
    }

    public TrackingRecord parseJson(JsonElement json, Type typeOfT, JsonDeserializationContext context){
        JsonObject jsonObject = json.getAsJsonObject();
        TrackingRecord trackingRecord = new TrackingRecord();
        trackingRecord.id = jsonObject.get("id").getAsString();
        trackingRecord.orderId = jsonObject.get("orderID").getAsString();
        trackingRecord.createdDate = jsonObject.get("createdDate").getAsString();
        trackingRecord.actions  = jsonObject.get("actions").getAsString();
        trackingRecord.movements = jsonObject.get("movements").getAsString();
        return trackingRecord;
    }

    public TrackingRecord fromRealm(TrackingLog trackingLog) {
        if (trackingLog == null) return null;

        TrackingRecord trackingRecord = new TrackingRecord();
        trackingRecord.id = trackingLog.getId();
        trackingRecord.orderId = trackingLog.getOrderID();
        trackingRecord.finished = trackingLog.isFinished();
        // The Realm creation time is a long, kept here as its decimal text.
        trackingRecord.createdDate = Long.toString(trackingLog.getCreatedDate());
        trackingRecord.uploadedToServer = trackingLog.isUploadedToServer();

        // Starts at 4096 bytes and grows whenever the next action would not fit.
        byte[] serializedLogs = new byte[4096];

        // The action count occupies the first four bytes, which is why the write offset i starts
        // at 4.
        ByteUtils.writeInt(serializedLogs, trackingLog.getActionLogRealm().size(), 0);
        int i = 4;
        for (ActionLog2 actionLog2 : trackingLog.getActionLogRealm()){
            ActionLog actionLog = new ActionLog().fromRealm(actionLog2);
            trackingRecord.actionLogs.add(actionLog);
            byte[] actionLogBytes = Serializer.serialize(actionLog);
            // When a record would pass the end, the buffer grows to twice the needed size: at i =
            // 4000 with a 200-byte record, 4200 exceeds 4096 and the buffer becomes 8400 bytes.
            if (i + actionLogBytes.length > serializedLogs.length) serializedLogs = Arrays.copyOf(serializedLogs, 2 * (i + actionLogBytes.length));
            System.arraycopy(actionLogBytes, 0, serializedLogs, i, actionLogBytes.length);
            i += actionLogBytes.length;
        }

        // Only the i bytes actually written are encoded; with no actions this is just the 4-byte
        // count.
        byte[] actionBytes = new byte[i];
        System.arraycopy(serializedLogs, 0, actionBytes, 0, i);
        trackingRecord.actions = Base64.encodeToString(actionBytes, Base64.DEFAULT);

        // 4-byte count header followed by fixed 21-byte movement records
        int n = trackingLog.getMovementLogRealm().size();
        // For three movements the blob is 4 + 63 = 67 bytes, and record k = 2 starts at offset 4 +
        // 42 = 46.
        int movementsSize = 4 + (21*n);
        byte[] movements = new byte[movementsSize];
        ByteUtils.writeInt(movements, n, 0);
        int k = 0;
        for (MovementLog2 log2: trackingLog.getMovementLogRealm()){
            MovementLog movementLog = new MovementLog().fromRealm(log2);
            trackingRecord.movementLogs.add(movementLog);
            byte[] movementLogBytes = Serializer.serialize(movementLog);
            // Each record lands at an offset fixed by its index k.
            System.arraycopy(movementLogBytes, 0, movements, (4+21*k), movementLogBytes.length);
            k++;
        }

        trackingRecord.movements = Base64.encodeToString(movements, Base64.DEFAULT);

        return trackingRecord;
    }


    public void loadActions(String encoded){
        // The list is replaced first, so null or empty input leaves an empty list.
        this.actionLogs = new ArrayList<>();
        if (!TextUtils.isEmpty(encoded)){
            byte[] actionsData = Base64.decode(encoded, Base64.DEFAULT);
            ActionLogList actionLogList = Serializer.deserializeInto(new ActionLogList(), actionsData);
            this.actionLogs = actionLogList.getActionLogs();
            if(this.actionLogs != null) {
                for (ActionLog actionLog : this.actionLogs) {
                    // Each decoded log still holds only its Base64 attribute text, so this call
                    // fills its attributes map.
                    actionLog.decodeAttributes();
                }
            }
        }
    }

    /**
     * Follows the same steps as loadActions without the attribute decoding, since movement logs
     * carry no attributes.
     */
    public void loadMovements(String encoded){
        this.movementLogs = new ArrayList<>();
        if (!TextUtils.isEmpty(encoded)){
            byte[] movementsData = Base64.decode(encoded, Base64.DEFAULT);
            MovementLogList movementLogList = Serializer.deserializeInto(new MovementLogList(), movementsData);
            this.movementLogs = movementLogList.getMovementLogs();
        }
    }

    public TrackingData toTrackingData(){
        TrackingData trackingData = new TrackingData();
        trackingData.id = this.id;
        trackingData.orderId = this.orderId;
        trackingData.actions = this.actions;
        trackingData.movements = this.movements;
        // The lists are shared, not copied, so changes made through the TrackingData show up here
        // too.
        trackingData.actionLogs = this.actionLogs;
        trackingData.movementLogs = this.movementLogs;

        return trackingData;
    }
}
