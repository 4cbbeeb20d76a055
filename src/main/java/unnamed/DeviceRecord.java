/*
 * Three fields serialized in FieldIndex order: type, title and content.
 */
package unnamed;

public class DeviceRecord {
    @FieldIndex(index = 1)
    public byte type;

    @FieldIndex(index = 2)
    public String title;

    @FieldIndex(index = 3)
    public String content;
}
