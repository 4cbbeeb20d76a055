/*
 * Holds a tracking entry's Base64 action and movement blobs, either parsed from JSON or copied
 * over by TrackingRecord.toTrackingData. loadMovements decodes the movement blob into MovementLog
 * objects, and actionLogs gets its contents when TrackingRecord.toTrackingData copies its list in.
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
import java.util.List;

public class TrackingData implements JsonDeserializer {
    @SerializedName("id")public String id;

    @SerializedName("orderID") public String orderId;

    @SerializedName("actions") public String actions;

    @SerializedName("movements") public String movements;

    public List<ActionLog> actionLogs = new ArrayList<>();

    public List<MovementLog> movementLogs = new ArrayList<>();

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return this.parseJson(json, typeOfT, context);
    }

    public TrackingData parseJson(JsonElement json, Type typeOfT, JsonDeserializationContext context){
        TrackingData td = new TrackingData();
        JsonObject rootJsonObject = json.getAsJsonObject();

        // All four keys are required string values, and parsing leaves both log lists empty.
        td.id = rootJsonObject.get("id").getAsString();
        td.orderId = rootJsonObject.get("orderID").getAsString();
        td.actions = rootJsonObject.get("actions").getAsString();
        td.movements = rootJsonObject.get("movements").getAsString();

        return td;
    }

    public void loadMovements(String encoded){
        // The list is replaced before decoding, so null or empty input leaves an empty list and
        // any earlier results are dropped.
        this.movementLogs = new ArrayList<>();
        if (!TextUtils.isEmpty(encoded)){
            // DEFAULT matches the flag that TrackingRecord.fromRealm uses to encode movements.
            byte[] movementsData = Base64.decode(encoded, Base64.DEFAULT);
            MovementLogList movementLogList = Serializer.deserializeInto(new MovementLogList(), movementsData);
            this.movementLogs = movementLogList.getMovementLogs();
        }
    }
}
