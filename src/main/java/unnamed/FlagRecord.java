package unnamed;

public class FlagRecord {
    @SerialField(index = 1)
    public boolean enabled;
}
