/*
 * Three key kinds; fromOrdinal maps 0, 1 and 2 back to constants and any other number to NONE.
 */
package unnamed;

public enum KeyType {
	NONE,
	
	NOT_SESSION_KEY,

	SESSION_KEY;
	
	public static KeyType fromOrdinal(int ordinal) {
		for (KeyType k : KeyType.values()) {
			if (k.ordinal() == ordinal) {
				return k;
			}
		}
		
		return NONE;
	}
}
