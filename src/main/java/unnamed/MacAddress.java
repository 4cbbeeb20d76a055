package unnamed;

/**
 * Địa chỉ MAC 6 byte.
 */
public class MacAddress {
	private final byte[] bytes;

	public MacAddress(byte[] bytes) {
		this.bytes = bytes;
	}

	public byte[] getBytes() {
		return bytes;
	}
}
