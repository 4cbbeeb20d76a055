/*
 * Serialized pair of an active flag and a message, in FieldIndex order.
 */
package unnamed;

public class StatusRecord {
    @FieldIndex(index = 1)
    public boolean active;

    @FieldIndex(index = 2)
    public String message;
}
