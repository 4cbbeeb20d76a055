/*
 * Process-wide language and session settings, held in a lazily created singleton. SharedCache
 * persists them whenever init or setLanguage changes them.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public class LanguageSettings {
	public static final String LANGUAGE_VI = "vi";
	public static final String LANGUAGE_EN = "en";
	private static LanguageSettings instance = null;
	@FieldMeta
	public String language;
	@FieldMeta
	public String sessionId;

	private LanguageSettings() {
	}

	public void init(Context context) {
		this.language = LANGUAGE_VI;
		this.sessionId = UUID.randomUUID().toString();
		SharedCache.setSettingConfig(this);
	}

	public void load() {
		// Replaces the singleton with the object SharedCache returns, which getInstance then hands
		// out.
		instance = SharedCache.getSettingConfig();
	}

	public static LanguageSettings getInstance() {
		if (instance == null) {
			instance = new LanguageSettings();
		}

		return instance;
	}

	public String getLanguage() {
		// Defaults to Vietnamese when unset, without persisting that default.
		if (language == null) {
			language = LANGUAGE_VI;
		}

		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
		SharedCache.setSettingConfig(this);
	}

	public boolean isVietnamese() {
		return getLanguage().equalsIgnoreCase(LANGUAGE_VI);
	}
}
