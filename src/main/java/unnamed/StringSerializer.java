/*
 * Passes the value to BinaryBuffer's string writer and reader, so the layout is whatever
 * BinaryBuffer uses for strings.
 */
package unnamed;

import java.lang.annotation.Annotation;

public class StringSerializer extends FieldReflector {
  @Override
  public <T> void serialize(T value, BinaryBuffer buffer, Annotation... annotations) {
    buffer.writeString(value);
  }

  @Override
  public Object deserialize(Class<?> type, BinaryBuffer buffer, Annotation... annotations) {
    return buffer.readString();
  }
}
