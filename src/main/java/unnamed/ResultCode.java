/*
 * Success or failure outcome, coded 0 and 1 in declaration order.
 */
package unnamed;

public enum ResultCode {

	SUCCESS(0),

	FAIL(1);

	private int code;

	private ResultCode(int code) {
		this.code = code;
	}

	public final int getCode() {
		return code;
	}
}
