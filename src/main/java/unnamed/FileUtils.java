/*
 * Builds image paths under SharedCache's image address, and formats byte counts as kilobytes, e.g.
 * 2048 gives "2.0 kb".
 */
package unnamed;

import java.util.Locale;

public class FileUtils {

	public static String imagePath(String path, String orderId, String fileName) {
		return SharedCache.getImageAddress() + path + "/" + orderId + "/" + fileName + ".png";
	}

	public static String formatSizeKb(float size) {
		return String.format(Locale.US, "%.1f", size / 1024) + " kb";
	}

}
