/*
 * Joins an optional number and up to four text parts into one comma-separated string, skipping
 * parts that are null or empty. Each buildMessage call overwrites all five entries of the static
 * slots array. The array outlives the call and is shared by every caller. The choice of which
 * slots to join depends on whether the number slot and the first text are empty.
 */
package unnamed;

public class MessageBuilder {

	public static final int SLOT_NUMBER = 0;

	public static final int SLOT_FIRST = 1;
	
	public static final int SLOT_SECOND = 2;
	
	public static final int SLOT_THIRD = 3;
	
	public static final int SLOT_FOURTH = 4;

	public static String[] slots = new String[5];

	public int firstValue;

	public int secondValue;

	/**
	 * A value of 0 stores an empty string, which buildMessage treats as "no number"; 7 stores "Số
	 * 7".
	 */
	public static void setNumberSlot(int value) {
		if (value != 0) {
			slots[SLOT_NUMBER] = "Số " + String.valueOf(value);
		} else {
			slots[SLOT_NUMBER] = "";
		}
	}

	public static String buildMessage(int number, String contentOne, String contentTwo, String contentThree,
			String contentFour) {

		String fiveSlots[];
		String fourSlots[];
		String threeSlots[];

		setNumberSlot(number);
		slots[SLOT_FIRST] = contentOne;
		slots[SLOT_SECOND] = contentTwo;
		slots[SLOT_THIRD] = contentThree;
		slots[SLOT_FOURTH] = contentFour;

		StringBuffer sb = new StringBuffer();

		fiveSlots = new String[] { slots[SLOT_NUMBER], slots[SLOT_FIRST], slots[SLOT_SECOND], slots[SLOT_THIRD],
				slots[SLOT_FOURTH] };
		fourSlots = new String[] { slots[SLOT_FIRST], slots[SLOT_SECOND], slots[SLOT_THIRD], slots[SLOT_FOURTH] };
		threeSlots = new String[] { slots[SLOT_SECOND], slots[SLOT_THIRD], slots[SLOT_FOURTH] };

		String first = slots[SLOT_NUMBER];
		String second = slots[SLOT_FIRST];

		// Example: buildMessage(7, "A", "B", "C", "D") takes the five-slot branch and yields "Số
		// 7, A, B, C, D". With number 0 and a non-empty first text, only the four text slots are
		// joined. Otherwise the first text is dropped and slots two to four are used.
		if (!first.isEmpty()) {
			appendNonEmpty(sb, fiveSlots,5);
		} else if (first.isEmpty() && !second.isEmpty()) {
			appendNonEmpty(sb, fourSlots,4);
		} else {
			appendNonEmpty(sb, threeSlots,3);
		}
		return sb.toString();
	}

	/**
	 * Appends each non-null, non-empty entry in order. A ", " separator follows every appended
	 * part except the one that brings the count to limitSize.
	 */
	private static void appendNonEmpty(StringBuffer sb, String[] slots, int limitSize) {
		int size = 0;
		String slot;
		for (int i = 0; i < slots.length; i++) {
			slot = slots[i];
			if (slot != null&& !slot.isEmpty()) {
				sb.append(slot);
				size ++;
				if (size != limitSize) {
					sb.append(", ");
				}
			}
		}
	}
}
