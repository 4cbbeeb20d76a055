package unnamed;

/**
 * Lớp bọc và mở nội dung chuỗi; hiện tại trả về nguyên nội dung.
 */
public class CipherUtils {

	private static final String ALGORITHM = "DES";

	public CipherUtils() {
	}

	/**
	 * Returns content unchanged; wrap and unwrap must stay inverses.
	 */
	public static String unwrap(String content) {
		return content;
	}

	public static String wrap(String content) {
		return content;
	}
}
