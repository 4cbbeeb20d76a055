/*
 * Carries one logged action in two forms: fromRealm copies an ActionLog2 entity's fields and packs
 * its key/value items into encodedAttributes as Base64-wrapped Gson JSON, and decodeAttributes
 * reverses that into the attributes map once the binary form has been read back. The FieldIndex
 * slots decide what goes into the binary form, so the attributes map travels only inside
 * encodedAttributes.
 */
package unnamed;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FieldIndex order runs latitude, longitude, timeStamp, actionId, actionType, encodedAttributes,
 * not declaration order; fields without it carry no binary slot.
 */
public class ActionLog {
    public String id;

    @FieldIndex(index = 2)
    public double timeStamp;
    @FieldIndex(index = 0)
    public float latitude;
    @FieldIndex(index = 1)
    public float longitude;
    @FieldIndex(index = 3)
    public int actionId;
    @FieldIndex(index = 4)
    public byte actionType;
    @FieldIndex(index = 5)
    public String encodedAttributes;

    public String orderId;

    public String trackingId;

    public Map<String, Object> attributes;

    public int status;

    public ActionLog(){

    }

    public ActionLog fromRealm(ActionLog2 actionLog2){
        ActionLog result = new ActionLog();
        result.actionId = actionLog2.getActionID();
        result.id = actionLog2.getId();
        result.timeStamp = actionLog2.getTimeStamp();
        // The narrowing cast keeps only the low 8 bits, so an action type of 200 becomes -56.
        result.actionType = (byte)actionLog2.getActionType();
        result.status = actionLog2.getStatus();
        result.trackingId = actionLog2.getTrackingID();
        result.orderId = actionLog2.getOrderID();
        result.latitude = actionLog2.getLatitude();
        result.longitude = actionLog2.getLongitude();

        Map attributeMap = buildMap(actionLog2.getMap());
        Gson gson = new Gson();
        String attributesJson = gson.toJson(attributeMap);
        // NO_WRAP keeps the Base64 text on one line, and decodeAttributes decodes with the same
        // flag.
        result.encodedAttributes = Base64.encodeToString(attributesJson.getBytes(), Base64.NO_WRAP);
        return result;
    }



    /**
     * Later items overwrite earlier ones with the same key, and an empty list gives an empty map,
     * which serializes as {}.
     */
    private Map buildMap(List<DataItem> dataItems){
        Map map = new HashMap();
        for (DataItem item: dataItems) {
            map.put(item.getKey(), item.getValue());
        }
        return map;
    }

    public void decodeAttributes(){
        attributes = new HashMap<>();
        String atJson = new String(Base64.decode(encodedAttributes, Base64.NO_WRAP));
        Log.e("AttributeData", atJson);
        // Gson reads into HashMap<String, Object>, so JSON numbers come back as Double: a stored 5
        // is read as 5.0.
        attributes = new Gson().fromJson(atJson, new AttributeMapToken(this).getType());
    }
}
