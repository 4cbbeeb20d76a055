package unnamed;

public class DeviceRecord {
    @SerialField(index = 1)
    public byte type;

    @SerialField(index = 2)
    public String title;

    @SerialField(index = 3)
    public String content;
}
