/*
 * Round-trips a Boolean through BinaryBuffer as a single byte.
 */
package unnamed;

import java.lang.annotation.Annotation;

public class BooleanSerializer extends FieldReflector {
  @Override
  public <T> void serialize(T value, BinaryBuffer buffer, Annotation... annotations) {
    //Lưu dưới dạng một byte: 1 = true, 0 = false
    buffer.writeByte((byte) (((Boolean) value).booleanValue() ? 1 : 0));
  }

  @Override
  public Object deserialize(Class<?> type, BinaryBuffer buffer, Annotation... annotations) {
    // Any byte above zero reads as true, so the 1 written for true comes back as true and the 0 as
    // false.
    return buffer.readByte() > 0;
  }
}
