/*
 * Writes an Integer through BinaryBuffer's int writer and reads it back with the matching reader.
 */
package unnamed;

import java.lang.annotation.Annotation;

public class IntegerSerializer extends FieldReflector {
  @Override
  public <T> void serialize(T value, BinaryBuffer buffer, Annotation... annotations) {
    buffer.writeInt((Integer) value);
  }

  @Override
  public Object deserialize(Class<?> type, BinaryBuffer buffer, Annotation... annotations) {
    return buffer.readInt();
  }
}
