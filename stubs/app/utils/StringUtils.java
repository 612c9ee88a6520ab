// Working replacement of the string helper PreferenceStore imports, written from its callers.
package app.utils;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
