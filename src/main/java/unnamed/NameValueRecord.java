package unnamed;

public class NameValueRecord {
    @SerialField(index = 0)
    public String label;

    @SerialField(index = 1)
    public int count;
}
