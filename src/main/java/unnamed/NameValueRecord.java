/*
 * Serialized label and count pair; its indices start at 0, unlike the other records here.
 */
package unnamed;

public class NameValueRecord {
    @FieldIndex(index = 0)
    public String label;

    @FieldIndex(index = 1)
    public int count;
}
