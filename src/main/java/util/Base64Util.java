/*
 * Decodes Base64 text using default flags and the platform charset.
 */
package util;

import android.util.Base64;

public class Base64Util {
    public static String decodeBase64(String encoded) {
        return new String(Base64.decode(encoded.getBytes(), 0));
    }
}
