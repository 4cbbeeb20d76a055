/*
 * Writes a Float through BinaryBuffer's float writer and reads it back with the matching reader.
 */
package unnamed;

import java.lang.annotation.Annotation;

public class FloatSerializer extends FieldReflector {
  @Override
  public <T> void serialize(T value, BinaryBuffer buffer, Annotation... annotations) {
    buffer.writeFloat((Float) value);
  }

  @Override
  public Object deserialize(Class<?> type, BinaryBuffer buffer, Annotation... annotations) {
    return buffer.readFloat();
  }
}
