/*
 * Stores a Date as whole seconds since the epoch in a long; null is written as 0, so it reads back
 * as a Date at the epoch, not null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Date;

public class DateSerializer extends FieldReflector {
  @Override
  public <T> void serialize(T value, BinaryBuffer buffer, Annotation... annotations) {
    if (value == null) {
      buffer.writeLong(0);
    } else {
      // Integer division drops the milliseconds: 1500 ms is stored as 1 and read back as 1000 ms.
      buffer.writeLong(((Date) value).getTime() / 1000);
    }
  }

  @Override
  public Object deserialize(Class<?> type, BinaryBuffer buffer, Annotation... annotations) {
    return new Date(buffer.readLong() * 1000);
  }
}
