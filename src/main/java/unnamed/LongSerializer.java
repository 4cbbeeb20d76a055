/*
 * Writes a Long through BinaryBuffer's long writer and reads it back with the matching reader.
 */
package unnamed;

import java.lang.annotation.Annotation;

public class LongSerializer extends FieldReflector {
  @Override
  public <T> void serialize(T value, BinaryBuffer buffer, Annotation... annotations) {
    buffer.writeLong((Long) value);
  }

  @Override
  public Object deserialize(Class<?> type, BinaryBuffer buffer, Annotation... annotations) {
    return buffer.readLong();
  }
}
