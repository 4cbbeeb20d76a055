package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * An address in parts: house number, then four names from the street up.
 */
public class AddressData {
    @SerializedName("number") public int number;

    @SerializedName("first") public String first;

    @SerializedName("second") public String second;

    @SerializedName("third") public String third;

    @SerializedName("fourth") public String fourth;
}
