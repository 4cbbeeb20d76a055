/*
 * Pairs each supported locale with its language code; fromCode turns a stored code back into a
 * locale.
 */
package unnamed;

public enum AppLocale {

	LOCALE_VIETNAMESE("vi"),

	LOCALE_ENGLISH("en");

	private String code;

	private AppLocale(String code) {
		this.code = code;
	}

	public final String getCode() {
		return code;
	}

	public static AppLocale fromCode(String code) {
		if (code != null) {
			for (AppLocale locale : AppLocale.values()) {
				if (locale.code.equals(code)) {
					return locale;
				}
			}
		}

		// A null or unrecognised code falls back to Vietnamese, so the result is never null.
		return LOCALE_VIETNAMESE;
	}
}
