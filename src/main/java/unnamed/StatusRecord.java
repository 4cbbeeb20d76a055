package unnamed;

public class StatusRecord {
    @SerialField(index = 1)
    public boolean active;

    @SerialField(index = 2)
    public String message;
}
