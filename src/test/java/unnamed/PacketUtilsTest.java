/*
 * Checks that each XOR cipher in PacketUtils is undone by its pair. One pair is a byte-array key
 * against the same key given as an int. The other is a cyclic key mixed with a timestamp against
 * the int form of that stamp.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

/** The XOR ciphers that every TCP session frame goes through: what one side scrambles, the other gets back. */
public class PacketUtilsTest {

	private static final byte[] DATA = "PING 21.0285,105.8542 odd".getBytes(StandardCharsets.UTF_8);

	/**
	 * Puts the low byte first, the order the int-key ciphers must read their key in for these
	 * round trips to hold.
	 */
	private static byte[] littleEndian(int value) {
		return new byte[] { (byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24) };
	}

	@Test
	public void intKeyUndoesByteKey() {
		int key = 0x5A17C3E9;
		byte[] scrambled = PacketUtils.xorByKey(DATA, littleEndian(key));
		assertFalse(Arrays.equals(DATA, scrambled));
		assertArrayEquals(DATA, PacketUtils.xorWithIntKey(key, scrambled));
	}

	@Test
	public void cyclicKeyRoundTripsWithTimestamp() {
		int stamp = 0x0A0B0C0D;
		byte[] keyData = "3f9a2c-token".getBytes(StandardCharsets.UTF_8);
		byte[] scrambled = PacketUtils.xorCyclicKey(DATA, keyData, littleEndian(stamp));
		assertFalse(Arrays.equals(DATA, scrambled));
		assertArrayEquals(DATA, PacketUtils.xorCyclicIntKey(stamp, scrambled, keyData));
		assertArrayEquals(new byte[] { 7 }, PacketUtils.xorCyclicIntKey(stamp, PacketUtils.xorCyclicKey(new byte[] { 7 }, keyData, littleEndian(stamp)), keyData));
	}
}
