package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Buffer nhị phân little endian (qua ByteUtils), dùng cho gói tin TCP và dữ liệu tracking. Một
 * String là số byte UTF-8 của nó (int16) rồi đến các byte; null ghi số byte -1 và đọc lại là null.
 * Kích thước của List/byte[] là int32 trừ khi FieldIndex.lengthType nói khác (FieldReflector).
 */
public class BinaryBuffer {
	private byte[] data;
	private int size;
	private int position;

	private BinaryBuffer(byte[] data, int size) {
		this.data = data;
		this.size = size;
	}

	public static BinaryBuffer wrap(byte[] bytes) {
		return new BinaryBuffer(bytes, bytes.length);
	}

	public static BinaryBuffer create() {
		return new BinaryBuffer(new byte[64], 0);
	}

	public static BinaryBuffer obtain() {
		return create();
	}

	/**
	 * Grows the array when needed and returns the position where count bytes go; callers read data after it.
	 */
	private int reserve(int count) {
		if (size + count > data.length) {
			byte[] bigger = new byte[Math.max(data.length * 2, size + count)];
			System.arraycopy(data, 0, bigger, 0, size);
			data = bigger;
		}
		int pos = size;
		size += count;
		return pos;
	}

	public void writeHeader(byte[] header) {
		writeBytes(header);
	}

	public void writeByte(byte value) {
		int pos = reserve(1);
		data[pos] = value;
	}

	public void writeShort(short value) {
		int pos = reserve(2);
		ByteUtils.writeShort(data, value, pos);
	}

	public void writeInt(int value) {
		int pos = reserve(4);
		ByteUtils.writeInt(data, value, pos);
	}

	public void writeLong(long value) {
		int pos = reserve(8);
		ByteUtils.writeLong(data, value, pos);
	}

	public void writeFloat(float value) {
		int pos = reserve(4);
		ByteUtils.writeFloat(data, pos, value);
	}

	public void writeDouble(double value) {
		int pos = reserve(8);
		ByteUtils.writeDouble(data, pos, value);
	}

	public void writeBytes(byte[] bytes) {
		int pos = reserve(bytes.length);
		ByteUtils.copyInto(data, bytes, pos);
	}

	public void writeString(Object value) {
		if (value == null) {
			writeShort((short) -1);
		} else {
			byte[] bytes = value.toString().getBytes(StandardCharsets.UTF_8);
			writeShort((short) bytes.length);
			writeBytes(bytes);
		}
	}

	/**
	 * Appends the checksum of everything written so far.
	 */
	public void complete() {
		writeByte((byte) 0);
		data[size - 1] = ByteUtils.checksum(toByteArray());
	}

	public byte[] finish() {
		return toByteArray();
	}

	public byte[] getBytes() {
		return toByteArray();
	}

	public byte[] toByteArray() {
		return ByteUtils.slice(data, 0, size);
	}

	public void skip(int count) {
		position += count;
	}

	public byte readByte() {
		return data[position++];
	}

	public short readShort() {
		short value = ByteUtils.readShort(data, position);
		position += 2;
		return value;
	}

	public int readInt() {
		int value = ByteUtils.readInt(data, position);
		position += 4;
		return value;
	}

	public long readLong() {
		long value = ByteUtils.readLong(data, position);
		position += 8;
		return value;
	}

	public float readFloat() {
		float value = ByteUtils.readFloat(data, position);
		position += 4;
		return value;
	}

	public double readDouble() {
		double value = ByteUtils.readDouble(data, position);
		position += 8;
		return value;
	}

	public long readTimestamp() {
		return readLong();
	}

	public int readCommandCode() {
		return readShort();
	}

	public byte[] readBytes(int count) {
		byte[] bytes = ByteUtils.slice(data, position, count);
		position += count;
		return bytes;
	}

	public byte[] readRemainingBytes() {
		return readBytes(size - position);
	}

	public String readString() {
		short count = readShort();
		return count < 0 ? null : new String(readBytes(count), StandardCharsets.UTF_8);
	}

	/**
	 * Reads the checksum byte and compares it with the sum of all bytes before it.
	 */
	public boolean readChecksumValid() {
		if (isExhausted()) {
			return false;
		}
		byte expected = ByteUtils.checksum(ByteUtils.slice(data, 0, position + 1));
		return readByte() == expected;
	}

	public boolean isExhausted() {
		return position >= size;
	}

	public boolean isEmpty() {
		return size == 0;
	}
}
