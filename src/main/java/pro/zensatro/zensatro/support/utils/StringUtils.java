/*
 * Static text checks that treat null and zero-length input alike as empty, plus a loose email
 * format match.
 */
package pro.zensatro.zensatro.support.utils;

import java.util.regex.Pattern;

public final class StringUtils {

	/**
	 * The whole input must match, since matches() is used rather than find(): one @, a dot and at
	 * least two letters after the last dot.
	 */
	private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");

	private StringUtils() {
	}

	public static boolean isEmpty(CharSequence text) {
		return text == null || text.length() == 0;
	}

	public static boolean isNonEmpty(CharSequence text) {
		return !isEmpty(text);
	}

	/**
	 * The empty check runs first, so null is rejected before the matcher is created.
	 */
	public static boolean isValidEmail(CharSequence text) {
		return isNonEmpty(text) && EMAIL.matcher(text).matches();
	}
}
