package unnamed;

import java.lang.annotation.Annotation;

/**
 * Raw mode writes bare bytes; otherwise a size prefix precedes the data.
 */
public class ByteArraySerializer extends FieldReflector {
  @Override
  public <T> void serialize(T value, BinaryBuffer buffer, Annotation... annotations) {
    //Kiểm tra có yêu cầu chỉ lưu thuần dữ liệu hay không?
    if (rawMeta(annotations).isRaw()) {
      //Chỉ lưu thuần dữ liệu, BinaryBuffer sẽ tự xác định chiều dài của dữ liệu
      if (value != null) {
        //Đảm bảo không phải giá trị null
        buffer.writeBytes((byte[]) value);
      }
    } else {
      //Lưu dữ liệu thành các cặp Size-Data
      if (value == null ||  !(value instanceof byte[])) {
        //Kiểu dữ liệu không đúng hoặc bằng null
        writeSize(0, buffer, annotations);
      } else {
        byte[] data = (byte[]) value;

        //Đúng kiểu dữ liệu, tiến trình lưu theo cặp Size-Data
        writeSize(data.length, buffer, annotations);
        buffer.writeBytes(data);
      }
    }
  }

  @Override
  public Object deserialize(Class<?> type, BinaryBuffer buffer, Annotation... annotations) {
    //Kiểm tra có yêu cầu chỉ lưu thuần dữ liệu hay không?
    if (rawMeta(annotations).isRaw()) {
      //Chỉ lưu thuần dữ liệu, BinaryBuffer sẽ tự xác định chiều dài của dữ liệu
      return buffer.readRemainingBytes();
    } else {
      //Lưu dữ liệu thành các cặp Size-Data
      //Đọc kích thước dữ liệu trước khi vào Mảng
      int size = readSize(buffer, annotations);
      // Null, wrong-typed and empty arrays all wrote size 0, so each reads back as a zero-length
      // read, not null.
      return buffer.readBytes(size);
    }
  }
}
