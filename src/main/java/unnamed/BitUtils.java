package unnamed;

public class BitUtils {
	/**
	 * getMin is the first bit and getMax the bit count; e.g. min 4, max 3 gives (source >> 4) & 7.
	 */
	public static int getBits(Bounded bitState, int source) {
		int max = (int) Math.pow(2, bitState.getMax());
		return (source >> bitState.getMin()) & (max - 1);
	}

	/**
	 * Out-of-range values are logged and clamped, e.g. 9 into 3 bits becomes 7; a null bitState
	 * returns destination unchanged.
	 */
	public static int setBits(Bounded bitState, int destination, int value) {
		if (bitState != null) {
			if (value < 0) {
				Logger.logMessage("Giá trị truyền vào không phù hợp src = " + value + "; bitState.getBitPosition() = "
						+ bitState.getMin());
				value = 0;
			} else if (value >= Math.pow(2, bitState.getMax())) {
				Logger.logMessage("Giá trị truyền vào không phù hợp src = " + value + "; bitState.getBitPosition() = "
						+ bitState.getMin());
				value = (int) Math.pow(2, bitState.getMax()) - 1;
			}
			int end = bitState.getMin() + bitState.getMax();
			for (int i = bitState.getMin(); i < end; i++) {
				int mask = ~(1 << i);
				destination = destination & mask;
			}
			destination |= (value << bitState.getMin());
		}
		return destination;
	}

	public static int setBit(Bounded bitState, int destination, boolean value) {
		return setBits(bitState, destination, value ? 1 : 0);
	}
}
