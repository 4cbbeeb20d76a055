/*
 * Lists error kinds for AppException, each with an int code equal to its declaration order, 0 to
 * 9.
 */
package unnamed;

public enum ErrorCode {
	
	GENERAL_ERROR(0),

	ERROR_CONNECTION_FOR_REQUEST(1),

	TIMEOUT_CONNECTION(2),

	REFUSE_CONNECTION(3),

	OPEN_CONNECT_CONNECTION(4),

	OUT_OF_MEMORY_EXCEPTION(5),

	PARSED_JSON_EXCEPTION(6),

	NO_RESULT_ERROR(7),

	INVALIDE_VALUE(8),

	THREAD_INTERRUPTED(9);

	private int code;

	private ErrorCode(int code) {
		this.code = code;
	}

	public final int getCode() {
		return code;
	}
}
