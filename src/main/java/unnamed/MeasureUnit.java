/*
 * JSON shape of a measure unit with id, name and unit text.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MeasureUnit {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("unit")
    public String unit;
}
