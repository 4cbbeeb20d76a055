/*
 * Writes a Byte straight to BinaryBuffer as one byte and reads it back unchanged.
 */
package unnamed;

import java.lang.annotation.Annotation;

public class ByteSerializer extends FieldReflector {
  @Override
  public <T> void serialize(T value, BinaryBuffer buffer, Annotation... annotations) {
    //Lưu giá trị
    buffer.writeByte((Byte) value);
  }

  @Override
  public Object deserialize(Class<?> type, BinaryBuffer buffer, Annotation... annotations) {
    //Đọc giá trị
    return buffer.readByte();
  }
}
