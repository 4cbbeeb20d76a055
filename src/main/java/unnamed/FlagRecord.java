/*
 * Holds one boolean flag, serialized at field index 1.
 */
package unnamed;

public class FlagRecord {
    @FieldIndex(index = 1)
    public boolean enabled;
}
