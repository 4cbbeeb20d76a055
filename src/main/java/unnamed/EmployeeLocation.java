/*
 * Holds one employee's reported position for the map. parseJson reads the eight server keys into a
 * new instance, and getPosition, which MapLocatable requires, turns lat and lng into a LatLng. The
 * marker, secondaryMarker, position, note and members fields are not read from JSON, so on a
 * parsed instance they start null or empty.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EmployeeLocation implements JsonDeserializer, MapLocatable {
    @SerializedName("companyID") public int companyId;

    @SerializedName("userName") public String userName;

    @SerializedName("lat") public float lat;

    @SerializedName("lng") public float lng;

    @SerializedName("employeeID") public String employeeId;

    @SerializedName("pingType") public int pingType;

    @SerializedName("currentAction") public int currentAction;

    @SerializedName("accountType") public int accountType;

    public Marker marker;

    public Marker secondaryMarker;

    public LatLng position;

    public String note = "";

    public List<EmployeeLocation> members = new ArrayList<>();

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return this.parseJson(json, typeOfT, context);
    }

    public EmployeeLocation parseJson(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();

        EmployeeLocation employeeLocation = new EmployeeLocation();
        // Every key is required; one missing key makes get return null and its getAs call throw.
        employeeLocation.companyId = jsonObject.get("companyID").getAsInt();
        employeeLocation.userName = jsonObject.get("userName").getAsString();
        employeeLocation.lat = jsonObject.get("lat").getAsFloat();
        employeeLocation.lng = jsonObject.get("lng").getAsFloat();
        employeeLocation.employeeId = jsonObject.get("employeeID").getAsString();
        employeeLocation.pingType = jsonObject.get("pingType").getAsInt();
        employeeLocation.currentAction = jsonObject.get("currentAction").getAsInt();
        employeeLocation.accountType = jsonObject.get("accountType").getAsInt();

        return employeeLocation;
    }

    /**
     * Builds a new LatLng from lat and lng on each call instead of returning the position field,
     * so it follows later changes to the coordinates.
     */
    @Override
    public LatLng getPosition() {
        return toLatLng();
    }

    public LatLng toLatLng(){
        // The float coordinates widen to double here, so each value keeps only float precision.
        return new LatLng(lat, lng);
    }
}
