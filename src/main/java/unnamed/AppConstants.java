/*
 * Holds app-wide fixed values: separators, a database version, sizes, limits, timeouts in
 * milliseconds, a display label and a log directory path.
 */
package unnamed;

import android.os.Environment;

public class AppConstants {
	public static final String APP_NAME = "Sample Works";

	public static final String SEPARATOR = "#";
	public static final String PATH_MARKER = "//BAPM//";

	public static final int DB_VERSION = 2;

	public static final boolean ENABLE_FLAG = true;

	public static final int THUMBNAIL_SIZE = 200;
	public static final int TIMEOUT_SHORT = 1000;
	public static final int TIMEOUT_LONG = 2000;
	public static final float SCALE_FACTOR = 1.2f;
	public static final int ITEM_LIMIT = 200;
	
	/**
	 * Seven hours in milliseconds: 7 × 3600 × 1000 = 25,200,000, which fits in an int.
	 */
	public static final int TIME_OFFSET_MS = 7 * 3600 * 1000;
	/**
	 * Three minutes: 180 × 1000 = 180,000 ms.
	 */
	public static final int SYNC_INTERVAL_MS = 180 * 1000;

	public static final int REQUEST_TIMEOUT_MS = 15000;

	public static final String PERSONAL_VEHICLE_LABEL = "Phương tiện cá nhân";
	
	/**
	 * Built once when the class loads, by appending PATH_MARKER to the external storage
	 * directory's string form.
	 */
	public static final String LOG_ROOT_PATH = Environment.getExternalStorageDirectory() + PATH_MARKER;
}
