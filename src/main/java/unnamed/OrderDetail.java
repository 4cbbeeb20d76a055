/*
 * Gson-mapped order payload: a numeric id, a name, and the attribute groups kept as a raw
 * JsonObject.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class OrderDetail {
    @SerializedName("id") public int dataId;

    @SerializedName("name") public String dataName;

    @SerializedName("attributeGroup") public JsonObject attributeGroup;
}
