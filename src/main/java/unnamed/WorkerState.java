/*
 * Worker states with int codes 0 to 3 and Vietnamese labels; AccountData.refreshStatus stores the
 * IDLE, MOVING or WORKING code in userStatus.
 */
package unnamed;

import android.support.annotation.Nullable;

public enum WorkerState {

	UNDEFINED(0, "Chưa xác định"),

	IDLE(1, "Rảnh tay"),
	
	MOVING(2, "Di chuyển"),
	
	WORKING(3, "Làm việc");

	private int code;

	private String label;

	private WorkerState(int code, String label) {
		this.code = code;
		this.label = label;
	}

	public final int getCode() {
		return this.code;
	}

	@Nullable
	public static String getLabel(int code) {
		for (WorkerState m : WorkerState.values()) {
			if (m.code == code) {
				return m.label;
			}
		}

		// Unknown codes fall back to the UNDEFINED label, so the result is never null.
		return UNDEFINED.label;
	}
}
