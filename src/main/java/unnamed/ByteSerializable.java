/*
 * Base whose instances serialize to bytes through Serializer and deserialize by passing themselves
 * and the bytes to Serializer.deserializeInto.
 */
package unnamed;

public class ByteSerializable {

    public Object deserialize(byte[] data) {
        return Serializer.deserializeInto(this, data);
    }

    public byte[] serialize() {
        return Serializer.serialize(this);
    }
}
