/*
 * JSON shape of a trip summary: date, total kilometres and money, each a long.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TripSummary {
    @SerializedName("date")
    public long date;
    @SerializedName("totalKM")
    public long totalKM;
    @SerializedName("money")
    public long money;
}
