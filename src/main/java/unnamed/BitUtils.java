/*
 * Reads and writes bit fields packed inside an int, with a Bounded giving each field's start
 * position and width; setBit reuses setBits for one-bit flags.
 */
package unnamed;

public class BitUtils {
	/**
	 * E.g. bit position 4 and bit count 3 give (source >> 4) & 7.
	 */
	public static int getBits(Bounded bitState, int source) {
		int max = (int) Math.pow(2, bitState.getBitCount());
		return (source >> bitState.getBitPosition()) & (max - 1);
	}

	/**
	 * Out-of-range values are logged and clamped, then the field's bits are cleared before the
	 * value is ORed in. For example, position 4, count 3 and value 9 clamps to 7 and sets bits
	 * 4–6. A null bitState returns destination unchanged.
	 */
	public static int setBits(Bounded bitState, int destination, int value) {
		if (bitState != null) {
			if (value < 0) {
				Logger.logMessage("Giá trị truyền vào không phù hợp src = " + value + "; bitState.getBitPosition() = "
						+ bitState.getBitPosition());
				value = 0;
			} else if (value >= Math.pow(2, bitState.getBitCount())) {
				Logger.logMessage("Giá trị truyền vào không phù hợp src = " + value + "; bitState.getBitPosition() = "
						+ bitState.getBitPosition());
				value = (int) Math.pow(2, bitState.getBitCount()) - 1;
			}
			int end = bitState.getBitPosition() + bitState.getBitCount();
			for (int i = bitState.getBitPosition(); i < end; i++) {
				int mask = ~(1 << i);
				destination = destination & mask;
			}
			destination |= (value << bitState.getBitPosition());
		}
		return destination;
	}

	public static int setBit(Bounded bitState, int destination, boolean value) {
		return setBits(bitState, destination, value ? 1 : 0);
	}
}
