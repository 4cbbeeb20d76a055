/*
 * Exposes one private SharedPreferences file through static getters and setters for app settings.
 * These cover server addresses, keys, the last account, the log file name, language settings and a
 * server clock offset. Every method reads the static preferences field, which stays null until
 * init has run. ServerAddress and LanguageSettings values are stored as JSON strings through
 * JsonReflector. The protected getValue, putValue and removeValue helpers choose a typed
 * preference call from a class, and the clock offset goes through that pair.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.nio.charset.Charset;

public class SharedCache {
	private static final String PREFERENCES_FILE = "PREFS_BAPM";

	private static final String FIRST_SYNC_KEY = "FIRST_SYNC_AVAILABLE";
	private static final String CIPHER_KEY_NAME = "CIPHER_KEY";
	private static final String CRYPT_KEY_NAME = "CRYPT_KEY";
	private static final String TCP_IP_KEY = "TCP_IP";
	private static final String HTTP_ADDRESS_KEY = "HTTP_ADDRESS";
	private static final String UDP_IP_KEY = "UDP_IP";
	private static final String IMAGE_ADDRESS_KEY = "IMAGE_ADDRESS";
	private static final String LOG_FILE_KEY = "LOG_FILE_NAME";
	private static final String LAST_ACCOUNT_KEY = "LAST_ACCOUNT_NAME";

	private static final String SETTING_CONFIG_KEY = "SETTING_CONFIG";

	private static final String DELTA_TIME_KEY = "DELTA_TIME_SERVER";

	/**
	 * Null until init assigns it; public and mutable, so any code can replace it.
	 */
	public static SharedPreferences preferences;

	/**
	 * Every other method dereferences preferences, so calling any of them before this throws
	 * NullPointerException.
	 */
	public static void init(Context context) {
		preferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
	}

	public static SharedPreferences getPreferences() {
		return preferences;
	}

	/**
	 * Gives 0 when no offset is stored, because getValue reads longs with a 0 default; the cast
	 * unboxes the Long that getValue returns.
	 */
	public static long getDeltaTimeServer() {
		return (long) getValue(DELTA_TIME_KEY, long.class);
	}

	// Stores the offset in milliseconds between the server time (given in seconds) and the local clock.
	public static void setDeltaTimeServer(long timestamp) {
		// Example: server time 1,000 s and a local clock of 999,500 ms store 1,000,000 − 999,500 =
		// 500 ms. The multiplication is done in long, and putValue receives a boxed Long, so it
		// takes the long branch.
		putValue(DELTA_TIME_KEY, timestamp * 1000 - System.currentTimeMillis());
	}

	public static boolean isFirstSyncAvailable() {
		// False when the flag was never written.
		return preferences.getBoolean(FIRST_SYNC_KEY, false);
	}

	public static void setFirstSyncAvailable(boolean firstSyncAvailable) {
		Editor editor = preferences.edit();
		editor.putBoolean(FIRST_SYNC_KEY, firstSyncAvailable);
		editor.apply();
		editor.commit();
	}

	public static String getLastAccountName() {
		// Gives an empty string, not null, when no account name is stored.
		return getPreferences().getString(LAST_ACCOUNT_KEY, "");
	}

	public static void setLastAccountName(String name) {
		Editor editor = getPreferences().edit();
		editor.putString(LAST_ACCOUNT_KEY, name);
		editor.apply();
		editor.commit();
	}

	public static String getLogFileName() {
		// Gives an empty string, not null, when no log file name is stored.
		return getPreferences().getString(LOG_FILE_KEY, "");
	}

	public static void setLogFileName(String fileName) {
		Editor editor = getPreferences().edit();
		editor.putString(LOG_FILE_KEY, fileName);
		editor.apply();
		editor.commit();
	}

	/**
	 * Gives null when the key is absent or empty. Otherwise the bytes come from the platform
	 * default charset, not from the UTF-8 charset that getValue uses for byte[] values.
	 */
	public static byte[] getCipherKey() {
		byte[] cipherKey = null;
		String stringKey = preferences.getString(CIPHER_KEY_NAME, null);
		if (stringKey != null && !stringKey.isEmpty()) {
			cipherKey = stringKey.getBytes(Charset.defaultCharset());
		}

		return cipherKey;
	}

	public static void setCipherKey(String cipherKey) {
		// A null or empty key is ignored, so any previously stored key stays in place.
		if (cipherKey != null && !cipherKey.isEmpty()) {
			Editor editor = preferences.edit();
			editor.putString(CIPHER_KEY_NAME, cipherKey);
			editor.apply();
			editor.commit();
		}
	}

	/**
	 * Null when no key has been stored.
	 */
	public static String getCryptKey() {
		return preferences.getString(CRYPT_KEY_NAME, null);
	}

	/**
	 * Unlike setCipherKey, this stores the value without checking for null or empty.
	 */
	public static void setCryptKey(String cryptKey) {
		Editor editor = preferences.edit();
		editor.putString(CRYPT_KEY_NAME, cryptKey);
		editor.apply();
		editor.commit();
	}

	/**
	 * Gives null when nothing is stored; otherwise it parses the JSON text written by setTcpIp.
	 */
	public static ServerAddress getTcpIp() {
		ServerAddress tcpIp = null;
		String json = preferences.getString(TCP_IP_KEY, null);
		if (json != null) {
			tcpIp = JsonReflector.fromJson(ServerAddress.class, json);
		}

		return tcpIp;
	}

	/**
	 * Stores the address as the JSON text from JsonReflector.toJsonFiltered, which getTcpIp parses
	 * back.
	 */
	public static void setTcpIp(ServerAddress tcpIp) {
		Editor editor = preferences.edit();
		editor.putString(TCP_IP_KEY, JsonReflector.toJsonFiltered(tcpIp, true));
		editor.apply();
		editor.commit();
	}

	/**
	 * Same scheme as getTcpIp, under the UDP key: null when absent, otherwise parsed from JSON.
	 */
	public static ServerAddress getUdpIp() {
		ServerAddress udpIp = null;
		String json = preferences.getString(UDP_IP_KEY, null);
		if (json != null) {
			udpIp = JsonReflector.fromJson(ServerAddress.class, json);
		}

		return udpIp;
	}

	public static void setUdpIp(ServerAddress udpIp) {
		Editor editor = preferences.edit();
		editor.putString(UDP_IP_KEY, JsonReflector.toJsonFiltered(udpIp, true));
		editor.apply();
		editor.commit();
	}

	/**
	 * Gives an empty string, not null, when no address is stored.
	 */
	public static String getHttpAddress() {
		return preferences.getString(HTTP_ADDRESS_KEY, "");
	}

	public static void setHttpAddress(String httpAddress) {
		Editor editor = preferences.edit();
		editor.putString(HTTP_ADDRESS_KEY, httpAddress);
		editor.apply();
		editor.commit();
	}

	
	public static String getImageAddress() {
		// Gives an empty string, not null, when no image address is stored.
		return preferences.getString(IMAGE_ADDRESS_KEY, "");
	}

	public static void setImageAddress(String imageAddress) {
		Editor editor = preferences.edit();
		editor.putString(IMAGE_ADDRESS_KEY, imageAddress);
		editor.apply();
		editor.commit();
	}
	

	/**
	 * Returns null when nothing is stored; otherwise parses into the object returned by
	 * LanguageSettings.getInstance().
	 */
	public static LanguageSettings getSettingConfig() {
		LanguageSettings config = null;
		String json = preferences.getString(SETTING_CONFIG_KEY, null);
		if (json != null) {
			config = JsonReflector.fromJsonInto(LanguageSettings.getInstance(), json, true);
		}

		return config;
	}

	/**
	 * Stores the settings as JSON so getSettingConfig can read them back into the shared instance.
	 */
	public static void setSettingConfig(LanguageSettings config) {
		Editor editor = preferences.edit();
		editor.putString(SETTING_CONFIG_KEY, JsonReflector.toJsonFiltered(config, true));
		editor.apply();
		editor.commit();
	}

	/**
	 * Chooses the typed getter by the requested class, and each primitive reads with a false or
	 * zero default. A stored 0 therefore looks the same as a missing key. Pass primitive class
	 * literals such as long.class. Long.class matches no primitive branch and ends in the
	 * IllegalArgumentException below.
	 */
	protected static Object getValue(String key, Class<?> cls) {
		Object value = null;
		if (cls.isAssignableFrom(boolean.class)) {
			value = getPreferences().getBoolean(key, false);
		} else if (cls.isAssignableFrom(int.class)) {
			value = getPreferences().getInt(key, 0);
		} else if (cls.isAssignableFrom(long.class)) {
			value = getPreferences().getLong(key, 0);
		} else if (cls.isAssignableFrom(float.class)) {
			value = getPreferences().getFloat(key, 0);
		} else if (cls.isAssignableFrom(String.class)) {
			value = getPreferences().getString(key, "");
		} else if (cls.isAssignableFrom(byte[].class)) {
			// A missing key reads as an empty string and so yields an empty UTF-8 byte array
			// rather than null.
			value = getPreferences().getString(key, "").getBytes(CommonUtils.utf8Charset());
		} else if (CommonUtils.isSubclassOf(cls, Lookup.class)) {
			String str = getPreferences().getString(key, null);
			if (str != null) {
				try {
					value = ((Lookup) cls.newInstance()).get(str);
				} catch (Exception e) {
					Logger.logObject(e);
					value = null;
				}
			}
		} else {
			throw new IllegalArgumentException("SharedCache set: Sai lớp đối tượng đẩy dữ liệu key: " + key + ";cls = "
					+ cls);
		}

		return value;
	}

	/**
	 * Chooses the typed setter from the runtime class of value, so primitives arrive boxed; for
	 * example, a long is handled as Long. A null value is only logged and returns false, and
	 * unsupported classes throw IllegalArgumentException.
	 */
	protected static <T> boolean putValue(String key, T value) {
		boolean result = false;
		if (value == null) {
			Logger.logMessage("SharedCache set tham số value truyền vào bị null");
		} else {
			Class<?> cls = value.getClass();
			Editor editor = getPreferences().edit();
			if (cls.isAssignableFrom(Boolean.class)) {
				editor.putBoolean(key, (Boolean) value);
			} else if (cls.isAssignableFrom(Integer.class)) {
				editor.putInt(key, (Integer) value);
			} else if (cls.isAssignableFrom(Long.class)) {
				editor.putLong(key, (Long) value);
			} else if (cls.isAssignableFrom(Float.class)) {
				editor.putFloat(key, (Float) value);
			} else if (cls.isAssignableFrom(byte[].class)) {
				String str = new String((byte[]) value, CommonUtils.utf8Charset());
				editor.putString(key, str);
			} else if (cls.isAssignableFrom(String.class)) {
				editor.putString(key, (String) value);
			} else if (CommonUtils.isSubclassOf(cls, Lookup.class)) {
				// Lookup values are stored as their toString text, which getValue later passes to
				// Lookup.get.
				editor.putString(key, value.toString());
			} else {
				throw new IllegalArgumentException("SharedCache set: Sai lớp đối tượng đẩy dữ liệu key: " + key);
			}
			// The result is commit's result: true when the change was written.
			result = editor.commit();
		}

		return result;
	}

	/**
	 * Returns whether commit succeeded; a failed removal is logged, not thrown.
	 */
	protected static boolean removeValue(String key) {
		Editor editor = getPreferences().edit();
		editor.remove(key);
		boolean result;
		if ((result = editor.commit()) == false) {
			Logger.logMessage("SharedCache remove editor.commit(): " + result);
		}

		return result;
	}
}
