/*
 * Writes a Double through BinaryBuffer's double writer and reads it back with the matching reader.
 */
package unnamed;

import java.lang.annotation.Annotation;

public class DoubleSerializer extends FieldReflector {
  @Override
  public <T> void serialize(T value, BinaryBuffer buffer, Annotation... annotations) {
    buffer.writeDouble((Double) value);
  }

  @Override
  public Object deserialize(Class<?> type, BinaryBuffer buffer, Annotation... annotations) {
    return buffer.readDouble();
  }
}
