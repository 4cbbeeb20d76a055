/*
 * Integer constants: -1 marks an invalid id, plus two fixed request codes.
 */
package unnamed;

public class RequestCodes {

	public static final int INVALID_ID = -1;
	
	public static final int STATE_ONE = 111;
	public static final int STATE_TWO = 222;
}
