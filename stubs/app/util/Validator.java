// Working replacement of the validator PayResult imports, written from its caller: a result url is
// valid when it is a web URL.
package app.util;

import android.util.Patterns;

public final class Validator {
    private Validator() {}

    public static boolean isValid(String url) {
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }
}
