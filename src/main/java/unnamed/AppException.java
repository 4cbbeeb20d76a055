/*
 * Checked exception that carries an ErrorCode, which can be read or replaced after construction;
 * it sets no message or cause.
 */
package unnamed;

public class AppException extends Exception {

	private static final long serialVersionUID = 1L;

	private ErrorCode errorCode;

	public AppException(ErrorCode errorCode) {
		this.errorCode = errorCode;
	}

	public ErrorCode getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(ErrorCode errorCode) {
		this.errorCode = errorCode;
	}
}
