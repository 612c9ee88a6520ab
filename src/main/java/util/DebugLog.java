/*
 * Static helpers that build log messages, with a switch that adds full stack traces once
 * enableDebug has been called.
 */
package util;

import android.util.Log;

public class DebugLog {
    public static boolean debugEnabled = false;

    public static void enableDebug() {
        debugEnabled = true;
    }

    public static void logMessage(String tag, String msg) {
    }

    public static void logVerbose(String tag, String msg) {
    }

    public static void logWarning(String tag, String msg) {
    }

    public static void logError(String tag, String msg, Throwable tr) {
        if (tr != null) {
            // With debugging on, the full stack trace follows a marker; otherwise only getMessage
            // is appended, which concatenates as "null" when the throwable has no message.
            msg = msg + (debugEnabled ? "##Throwable##" + Log.getStackTraceString(tr) : tr.getMessage());
        } else {
            msg = msg + "throwable is null";
        }
        logMessage(tag, msg);
    }

    public static void logException(String tag, Throwable tr) {
        logError(tag, "", tr);
    }
}
