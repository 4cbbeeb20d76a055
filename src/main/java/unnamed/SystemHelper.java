package unnamed;

import android.os.Build;

public class SystemHelper {

	/**
	 * StrictMode exists from API 9 on: above it the thread policy is lifted.
	 */
	public static boolean shouldPermitAll() {
		return Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD;
	}
}
