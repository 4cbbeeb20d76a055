package unnamed;

import java.text.Normalizer;

/**
 * Brings a text to the form the searches compare: trimmed, lower case, without Vietnamese accents.
 */
public class StringNormalizer {

	public static String normalize(String text) {
		if (text == null) {
			return "";
		}
		String value = Normalizer.normalize(text.trim().toLowerCase(), Normalizer.Form.NFD);
		return value.replaceAll("\\p{InCombiningDiacriticalMarks}+", "").replace('\u0111', 'd');
	}
}
