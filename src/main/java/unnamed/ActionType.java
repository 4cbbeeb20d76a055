/*
 * Lists action kinds with int codes 0 to 3 and Vietnamese labels; AccountData.refreshStatus
 * filters action logs by the MOVING and WORKING codes.
 */
package unnamed;

import android.support.annotation.Nullable;

public enum ActionType {
	UNDEFINED(0, "Chưa xác định"),

	MOVING(1, "Di chuyển"),
	
	MISC(2, "Hỗn hợp"),

	WORKING(3, "Làm việc");

	private int code;

	private String label;

	private ActionType(int code, String label) {
		this.code = code;
		this.label = label;
	}

	public final int getCode() {
		return this.code;
	}

	@Nullable
	public static String getLabel(int code) {
		for (ActionType m : ActionType.values()) {
			if (m.code == code) {
				return m.label;
			}
		}

		// Unknown codes fall back to the UNDEFINED label, so this lookup never yields null.
		return UNDEFINED.label;
	}
}
