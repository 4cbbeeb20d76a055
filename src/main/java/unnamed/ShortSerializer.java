/*
 * Writes a Short through BinaryBuffer's short writer and reads it back with the matching reader.
 */
package unnamed;

import java.lang.annotation.Annotation;

public class ShortSerializer extends FieldReflector {
  @Override
  public <T> void serialize(T value, BinaryBuffer buffer, Annotation... annotations) {
    buffer.writeShort((Short) value);
  }

  @Override
  public Object deserialize(Class<?> type, BinaryBuffer buffer, Annotation... annotations) {
    return buffer.readShort();
  }
}
