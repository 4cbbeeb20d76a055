package unnamed;

import android.content.Context;

/**
 * Keeps the context of the activity created last.
 */
public class ContextHolder {
	private static Context context;

	public static void set(Context value) {
		context = value;
	}
}
