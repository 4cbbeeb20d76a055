/*
 * Stores a MacAddress as its raw bytes, writing six zero bytes for null or other types; reading
 * always takes exactly six bytes, so getBytes must give six.
 */
package unnamed;

import java.lang.annotation.Annotation;

public class MacAddressSerializer extends FieldReflector {
  @Override
  public <T> void serialize(T value, BinaryBuffer buffer, Annotation... annotations) {
    if (value == null || !(value instanceof MacAddress)) {
      buffer.writeBytes(new byte[6]);
    } else {
      buffer.writeBytes(((MacAddress) value).getBytes());
    }
  }

  @Override
  public Object deserialize(Class<?> type, BinaryBuffer buffer, Annotation... annotations) {
    return new MacAddress(buffer.readBytes(6));
  }
}
