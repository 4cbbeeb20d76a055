/*
 * JSON shape of an image upload: image type code, image data as text, and the order, action and
 * image ids.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ImageUpload {
    @SerializedName("imageType")
    public int imageType;
    @SerializedName("imageData")
    public String imageData;
    @SerializedName("orderID")
    public String orderID;
    @SerializedName("actionID")
    public String actionID;
    @SerializedName("imageID")
    public String imageID;
}
