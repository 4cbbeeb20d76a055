package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Lớp chứa những method statics hay dùng.
 */
public class ByteUtils {
	
	/**
	 * Copies all of src into dst from desPos; dst needs src.length free bytes from there.
	 */
	public static void copyInto(byte[] dst, byte[] src, int desPos) {
		System.arraycopy(src, 0, dst, desPos, src.length);
	}
	
	/**
	 * Lấy các byte trong mảng dữ liệu bắt đầu ở vị trí from và kết thúc ở vị trí from + count.
	 * 
	 * @param bytes Dữ liệu gốc.
	 * @param from Vị trí bắt đầu của mảng con.
	 * @param count Số byte của mảng con.
	 * @return byte[] Mảng con.
	 */
	public static byte[] slice(byte[] bytes, int from, int count) {
		// Only the upper end is checked; a count larger than the bytes left after from throws
		// before allocating.
		if (count > (bytes.length - from)) {
			throw new IndexOutOfBoundsException();
		}
		byte[] ret = new byte[count];
		System.arraycopy(bytes, from, ret, 0, count);
		return ret;
	}

	/**
	 * Little endian: the byte at pos is the low byte and pos + 1 the high byte.
	 */
	public static short readShort(byte[] bf, int pos) {
		return (short) ((bf[pos + 1] << 8) & 0xff00 | (bf[pos] & 0xff));
	}

	public static void writeShort(byte[] bf, short value, int pos) {
		bf[pos] = (byte) (value & 0xff);
		bf[pos + 1] = (byte) ((value & 0xff00) >> 8);
	}

	/**
	 * Đọc 4 byte cao trước, 4 byte thấp sau (little endian).
	 */
	public static long readLong(byte[] buffer, int pos) {
		long high = 0;
		long low = 0;
		int i;
		// Bytes pos+4 to pos+7 form the high word and pos to pos+3 the low word, so the byte at
		// pos is least significant, as in writeLong.
		for (i = 7; i > 3; i--) {
			high = high + ((buffer[pos + i] & 0xFF) << 8 * (i - 4));
		}
		for (i = 3; i >= 0; i--) {
			low = low + ((long) (buffer[pos + i] & 0xFF) << 8 * i);
		}
		return low + (high << 32);
	}

	public static void writeLong(byte[] buffer, long value, int pos) {
		for (int i = 7; i >= 0; i--) {
			buffer[pos + i] = (byte) ((value >> 8 * i) & 0xff);
		}
	}

	public static int readInt(byte buffer[], int pos) {
		int value = 0;
		for (int i = 3; i >= 0; i--) {
			value = value + ((buffer[pos + i] & 0xFF) << 8 * i);
		}
		return value;
	}

	public static void writeInt(byte buffer[], int value, int pos) {
		for (int i = 3; i >= 0; i--) {
			buffer[pos + i] = (byte) ((value >> 8 * i) & 0xff);
		}
	}

	/**
	 * Uses the platform default charset; readString must decode with the same one, and its length
	 * counts bytes, not characters.
	 */
	public static void writeString(byte[] buffer, String value, int pos) {
		System.arraycopy(value.getBytes(), 0, buffer, pos, value.getBytes().length);
	}

	public static String readString(byte[] buffer, int pos, int length) {
		byte[] byteBuffer = new byte[length];
		System.arraycopy(buffer, pos, byteBuffer, 0, length);
		return new String(byteBuffer);
	}

	/**
	 * Needs at least one byte, since bytes[0] is read unconditionally.
	 */
	public static String toArrayString(byte[] bytes) {
		StringBuilder ret = new StringBuilder("{" + (0xFF & bytes[0]));
		for (int i = 1; i < bytes.length; i++) {
			ret.append(", " + (0xFF & bytes[i]));
		}
		ret.append(" };");
		return ret.toString();
	}

	public static void writeFloat(byte[] buffer, int pos, float f) {
		byte[] bytes = new byte[4];

		ByteBuffer buf = ByteBuffer.wrap(bytes);
		// The order must be set before asFloatBuffer, because the view takes the byte order in
		// force when it is created.
		buf.order(ByteOrder.LITTLE_ENDIAN);
		buf.asFloatBuffer().put(f);

		System.arraycopy(bytes, 0, buffer, pos, 4);
	}

	public static float readFloat(byte[] buffer, int pos) {
		// Reading starts at pos; fewer than 4 bytes from pos throws.
		ByteBuffer buf = ByteBuffer.wrap(buffer, pos, 4);
		buf.order(ByteOrder.LITTLE_ENDIAN);
		return buf.getFloat();
	}

	public static void writeDouble(byte[] buffer, int pos, double d) {
		byte[] bytes = new byte[8];

		ByteBuffer buf = ByteBuffer.wrap(bytes);
		buf.order(ByteOrder.LITTLE_ENDIAN);
		buf.asDoubleBuffer().put(d);

		System.arraycopy(bytes, 0, buffer, pos, 8);
	}

	public static double readDouble(byte[] buffer, int pos) {
		ByteBuffer buf = ByteBuffer.wrap(buffer, pos, 8);
		buf.order(ByteOrder.LITTLE_ENDIAN);
		return buf.getDouble();
	}
	
	/**
	 * Tổng các byte, trừ byte cuối.
	 */
	public static byte checksum(byte[] bf) {
		int sum = 0;
		if (bf != null) {
			// The last byte is left out. Signed bytes are added and only the low 8 bits are kept;
			// null or empty input gives 0.
			for (int i = 0; i < bf.length - 1; i++) {
				sum += bf[i];
			}
		}
		return (byte) (0xFF & sum & 0xFF);
	}
}
