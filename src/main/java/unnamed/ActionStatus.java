/*
 * Names the two states of an action log, each with an int code and label; getLabel maps a code
 * back to its label.
 */
package unnamed;

import android.support.annotation.Nullable;

public enum ActionStatus {
	PENDING(0, "Pending"),
	
	DONE(1, "Done");

	private int code;

	private String label;

	private ActionStatus(int code, String label) {
		this.code = code;
		this.label = label;
	}

	public final int getCode() {
		return this.code;
	}

	@Nullable
	public static String getLabel(int code) {
		for (ActionStatus m : ActionStatus.values()) {
			if (m.code == code) {
				return m.label;
			}
		}

		// Any code other than 0 or 1 gives null.
		return null;
	}
}
