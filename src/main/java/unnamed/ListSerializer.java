/*
 * Writes a List as a size prefix followed by its elements and reads it back as an ArrayList.
 * Elements are encoded by one serializer picked from the first non-null element's class, gathered
 * in a separate BinaryBuffer and then appended after the size. deserializeField first tries a
 * reader method from findMethod, otherwise taking the element class from the field's generic type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public class ListSerializer extends FieldReflector {
  @Override
  public <T> void serialize(T value, BinaryBuffer buffer, Annotation... annotations) {
    List list;
    int size;

    if (value == null) {
      list = null;
      size = 0;
    } else {
      //Chỗ này cần lưu ý dạng List sẽ bị mất tính đa dạng kiểu (Generic Type)
      list = (List) value;
      size = list.size();
    }

    // The size goes out first even for null or empty lists; both are written as 0 and read back as
    // an empty list.
    writeSize(size, buffer, annotations);

    if (list != null && size > 0) {
      FieldReflector serializer = null;
      BinaryBuffer listBuffer = BinaryBuffer.create();
      Object obj;

      for (int i = 0; i < size; i++) {
        obj = list.get(i);

        // The serializer is picked once and reused for every later element, so all elements are
        // encoded as that first class.
        if (serializer == null && obj != null) {
          serializer = serializerFor(obj.getClass());
        }

        if (serializer == null) {
          throw new IllegalArgumentException("Loại TypeSerializer không có trong map: " + obj.getClass());
        }

        serializer.serialize(obj, listBuffer);
      }

      //Merge kết quả cuối cùng vào BinaryBuffer (Parent)
      buffer.writeBytes(listBuffer.getBytes());
    }
  }

  public <T> byte[] toBytes(T value) {
    BinaryBuffer dynamic = BinaryBuffer.create();
    serialize(value, dynamic);
    return dynamic.finish();
  }

  @Override
  public Object deserialize(Class<?> type, BinaryBuffer buffer, Annotation... annotations) {
    int size = readSize(buffer, annotations);
    List list = new ArrayList();
    // type is the element class, not List; it picks the serializer and is passed to each element
    // read.
    FieldReflector serializer = serializerFor(type);

    for (int i = 0; i < size; i++) {
      list.add(serializer.deserialize(type, buffer));
    }

    return list;
  }

  @Override
  public Object deserializeField(Field field, BinaryBuffer buffer, Object instance) {
    Object composite = null;

    try {
      // A null or empty buffer yields null rather than an empty list.
      if (buffer == null || buffer.isEmpty()) {
        Logger.logMessage("ListSerializer not deserialize with field: " + field.getName() + "; Class: " + instance.getClass().getName());
        return composite;
      }

      Method reader = findMethod(field, instance);

      if (reader != null) {
        composite = reader.invoke(instance, buffer);
        return composite;
      }

      //Cách tùy biến (Generic Custom) ở trên không thực hiện được, sẽ đi theo luồng mặc định.
      ParameterizedType parameterizedType = (ParameterizedType) field.getGenericType();
      Class<?> listType = (Class<?>) parameterizedType.getActualTypeArguments()[0];

      if (listType != null) {
        composite = deserialize(listType, buffer, field.getAnnotations());
      } else {
        throw new IllegalArgumentException("Không lấy được đối tượng generic");
      }
    } catch (Exception ex) {
      Logger.logError("", ex);
      composite = null;
    }

    return composite;
  }
}
