/*
 * Describes a message: its code, payload class for deserialization, and decryption key type.
 */
package unnamed;

public interface MessageDescriptor {
   int getCode();

   Class<?> getPayloadClass();

   KeyType getEncryption();
}
