/*
 * Lists work categories with int codes 0 to 3 and Vietnamese labels; getLabel maps a code to its
 * label.
 */
package unnamed;

import android.support.annotation.Nullable;

import io.realm.RealmObject;

public enum WorkCategory {
	UNDEFINED(0, "Chưa xác định"),

	TECHNIQUE(1, "Kỹ thuật"),
	
	BUSINESS(2, "Kinh doanh"),

	EXCHANGE(3, "Giao nhận");

	private Class<? extends RealmObject> realmClass;

	private int code;

	private String label;

	private WorkCategory(int code, String label) {
		this.code = code;
		this.label = label;
	}

	public final int getCode() {
		return this.code;
	}

	@Nullable
	public static String getLabel(int code) {
		for (WorkCategory m : WorkCategory.values()) {
			if (m.code == code) {
				return m.label;
			}
		}

		// Unknown codes fall back to the UNDEFINED label, so this lookup never yields null.
		return UNDEFINED.label;
	}
}
