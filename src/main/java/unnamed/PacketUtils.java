/*
 * Byte helpers for the packet codec. Three encoders turn a time into six calendar bytes, and two
 * pairs of XOR routines mask and unmask packet bodies. The masking side (xorByKey, xorCyclicKey)
 * XORs and then calls reverseHalves. The unmasking side (xorWithIntKey, xorCyclicIntKey) calls
 * unreverseHalves first and then applies the same XOR, with the four key bytes rebuilt from an
 * int. BaseRequest uses the masking side.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public class PacketUtils {

	// Encodes a time as six bytes: year - 2000, month (1-12), day, hour, minute, second.
	public static byte[] encodeTimeMillis(long timeLong) {
		byte[] bytes = new byte[6];
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date(timeLong));
		bytes[0] = (byte) (calendar.get(Calendar.YEAR) - 2000);
		// Calendar months start at 0, hence the +1. The default time zone applies, so 2024-03-05
		// 14:07:09 local time gives {24, 3, 5, 14, 7, 9}.
		bytes[1] = (byte) (calendar.get(Calendar.MONTH) + 1);
		bytes[2] = (byte) calendar.get(Calendar.DAY_OF_MONTH);
		bytes[3] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
		bytes[4] = (byte) calendar.get(Calendar.MINUTE);
		bytes[5] = (byte) calendar.get(Calendar.SECOND);
		return bytes;
	}

	/**
	 * Same six-byte layout as encodeTimeMillis, taken from a Date.
	 */
	public static byte[] encodeDate(Date date) {
		byte[] bytes = new byte[6];
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		bytes[0] = (byte) (calendar.get(Calendar.YEAR) - 2000);
		bytes[1] = (byte) (calendar.get(Calendar.MONTH) + 1);
		bytes[2] = (byte) calendar.get(Calendar.DAY_OF_MONTH);
		bytes[3] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
		bytes[4] = (byte) calendar.get(Calendar.MINUTE);
		bytes[5] = (byte) calendar.get(Calendar.SECOND);
		return bytes;
	}

	/**
	 * Same six-byte layout for the current moment, in the default time zone.
	 */
	public static byte[] encodeCurrentTime() {
		byte[] bytes = new byte[6];
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		bytes[0] = (byte) (calendar.get(Calendar.YEAR) - 2000);
		bytes[1] = (byte) (calendar.get(Calendar.MONTH) + 1);
		bytes[2] = (byte) calendar.get(Calendar.DAY_OF_MONTH);
		bytes[3] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
		bytes[4] = (byte) calendar.get(Calendar.MINUTE);
		bytes[5] = (byte) calendar.get(Calendar.SECOND);
		return bytes;
	}

	// XORs each byte with one of the four key bytes, then reverses both halves.
	public static byte[] xorByKey(byte[] data, byte[] key) {
		// Key bytes are picked by position mod 4 in the order 2, 0, 1, 3. For data {a,b,c,d,e} and
		// key {k0,k1,k2,k3} this gives {a^k2, b^k0, c^k1, d^k3, e^k2}. key needs at least four
		// bytes, and empty data gives an empty array.
		byte[] result = new byte[data.length];

		for (int i = 0; i < data.length; i++) {
			if (i % 4 == 0) {
				result[i] = (byte) (data[i] ^ key[2]);
			}
			if (i % 4 == 1) {
				result[i] = (byte) (data[i] ^ key[0]);
			}
			if (i % 4 == 2) {
				result[i] = (byte) (data[i] ^ key[1]);
			}
			if (i % 4 == 3) {
				result[i] = (byte) (data[i] ^ key[3]);
			}
		}
		return reverseHalves(result);
	}

	// Inverse of xorByKey, with the key given as an int.
	public static byte[] xorWithIntKey(int key, byte[] data) {
		// Undoes reverseHalves. Both methods map the same indices, and reversing each half twice
		// restores it.
		data = unreverseHalves(data);
		byte[] result = new byte[data.length];

		byte[] intBytes = new byte[4];
		// intBytes[i] takes bits 8i to 8i+7, so intBytes[0] is the lowest byte of key. XOR undoes
		// itself, so with the same four bytes this restores xorByKey's input.
		for (int i = 3; i >= 0; i--) {
			intBytes[i] = (byte) ((key >> (i * 8)) & 0xFF);
		}

		for (int i = 0; i < data.length; i++) {
			if (i % 4 == 0) {
				result[i] = (byte) (data[i] ^ intBytes[2]);
			}
			if (i % 4 == 1) {
				result[i] = (byte) (data[i] ^ intBytes[0]);
			}
			if (i % 4 == 2) {
				result[i] = (byte) (data[i] ^ intBytes[1]);
			}
			if (i % 4 == 3) {
				result[i] = (byte) (data[i] ^ intBytes[3]);
			}
		}
		return result;
	}

	// XORs the data with a key stream derived from keyData and the timestamp bytes, then reverses both halves.
	public static byte[] xorCyclicKey(byte[] data, byte[] keyData, byte[] timestamp) {
		// Null or empty data gives null rather than an empty array; BaseRequest writes that as
		// length 0.
		if (data == null || data.length == 0) {
			return null;
		} else {
			byte[] result = new byte[data.length];
			// The key stream is as long as keyData. Each key byte is XORed with timestamp byte 1,
			// 0 or 3 by its position mod 3, and timestamp byte 2 is never read. Example: keyData
			// {p,q,r,s} becomes {p^t1, q^t0, r^t3, s^t1}.
			byte[] keyWithTs = new byte[keyData.length];
			for (int i = 0; i < keyWithTs.length; i++) {
				if (i % 3 == 0) {
					keyWithTs[i] = (byte) (keyData[i] ^ timestamp[1]);
				}

				if (i % 3 == 1) {
					keyWithTs[i] = (byte) (keyData[i] ^ timestamp[0]);
				}
				if (i % 3 == 2) {
					keyWithTs[i] = (byte) (keyData[i] ^ timestamp[3]);
				}

			}
			// The stream repeats, so with a four-byte stream data byte 5 uses stream byte 1. An
			// empty keyData makes the modulo throw ArithmeticException.
			for (int i = 0; i < data.length; i++) {
				result[i] = (byte) (data[i] ^ keyWithTs[i % keyWithTs.length]);
			}
			return reverseHalves(result);
		}
	}

	// Inverse of xorCyclicKey, with the timestamp given as an int.
	public static byte[] xorCyclicIntKey(int key, byte[] data, byte[] keyData) {
		// Here null or empty data is returned unchanged, while xorCyclicKey returns null.
		if (data == null || data.length == 0) {
			return data;
		} else {

			data = unreverseHalves(data);
			byte[] result = new byte[data.length];
			byte[] intBytes = new byte[4];

			for (int i = 3; i >= 0; i--) {
				intBytes[i] = (byte) ((key >> (i * 8)) & 0xFF);
			}

			byte[] keyWithInt = new byte[keyData.length];
			// Rebuilds xorCyclicKey's stream when intBytes 0, 1 and 3 equal the timestamp bytes 0,
			// 1 and 3 used for masking.
			for (int i = 0; i < keyWithInt.length; i++) {
				if (i % 3 == 0) {
					keyWithInt[i] = (byte) (keyData[i] ^ intBytes[1]);
				}

				if (i % 3 == 1) {
					keyWithInt[i] = (byte) (keyData[i] ^ intBytes[0]);
				}
				if (i % 3 == 2) {
					keyWithInt[i] = (byte) (keyData[i] ^ intBytes[3]);
				}
			}

			for (int i = 0; i < data.length; i++) {
				result[i] = (byte) (data[i] ^ keyWithInt[i % keyWithInt.length]);
			}

			return result;
		}
	}

	/**
	 * Reverses the first length/2 bytes and the remaining bytes separately; an odd length puts the
	 * middle byte in the second half. Example: {x0,x1,x2,x3,x4} becomes {x1,x0,x4,x3,x2}. Length 0
	 * gives an empty array, and length 1 returns the same array, not a copy.
	 */
	private static byte[] reverseHalves(byte[] data) {
		if (data.length == 1) {
			return data;
		}
		int length = data.length;
		byte[] result = new byte[length];
		int halfLength = length / 2;
		for (int i = 0; i < halfLength; i++) {
			result[i] = (byte) data[halfLength - i - 1];
		}

		for (int i = halfLength; i < length; i++) {
			result[i] = (byte) data[length - (i - halfLength + 1)];
		}
		return result;
	}

	/**
	 * Walks the indices in the other direction but places every byte where reverseHalves would.
	 * That mapping is its own inverse, so this restores the original order.
	 */
	private static byte[] unreverseHalves(byte[] data) {
		if (data.length == 1) {
			return data;
		}
		int length = data.length;
		byte[] result = new byte[length];
		int halfLength = length / 2;
		for (int i = halfLength - 1; i >= 0; i--) {
			result[i] = (byte) data[halfLength - i - 1];
		}
		for (int i = length - 1; i >= halfLength; i--) {
			result[i] = (byte) data[length - 1 - i + halfLength];
		}
		return result;
	}

}
