/*
 * Static logging front end gated by one flag. Every level method returns at once unless
 * debugEnabled has been set through setDebugEnabled(true); otherwise it formats its arguments
 * through joinArgs. Exceptions take the path logException, logThrowableTagged, errorTagged, so a
 * throwable arrives as a single argument and is rendered as its stack trace.
 */
package passport;

import android.util.Log;

import app.config4.Marker;

public class PassportLog implements Marker {
    public static final String logTag = "PASSPORT";
    /**
     * Being static, it is false until set and is shared by every caller in the process.
     */
    public static boolean debugEnabled;

    // Joins the non-null arguments with "|"; throwables are expanded to their stack traces
    public static String joinArgs(String tag, Object[] args) {
        try {
            if (args == null || args.length == 0) {
                return "";
            }

            StringBuffer buffer = new StringBuffer();

            // A "|" comes before every non-null argument except the one at index 0. So args (null,
            // "a") give "|a", and ("a", null, "b") give "a|b".
            for (int j = 0; j < args.length; j++) {
                Object arg = args[j];
                if (arg == null) {
                    continue;
                }
                if (0 != j) {
                    buffer.append("|");
                }
                // A failing toString adds nothing for that argument, though its separator is
                // already written.
                try {
                    if (arg instanceof Throwable) {
                        buffer.append(Log.getStackTraceString((Throwable) arg));
                    } else {
                        buffer.append(arg.toString());
                    }

                } catch (Exception e) {
                }
            }

            return buffer.toString();

        } catch (Throwable t) {
            new StringBuilder().append("converArrayToString t: ").append(t.toString());
        }

        // Reached only when something outside the per-argument handling throws.
        return "converArrayToString null";
    }

    public static void debug(Object... args) {
        debugTagged(logTag, args);
    }

    public static void info(Object... args) {
        infoTagged(logTag, args);
    }

    public static void warn(Object... args) {
        warnTagged(logTag, args);
    }

    // The message is built but not emitted
    public static void debugTagged(String tag, Object... args) {
        if (!debugEnabled) {
            return;
        }
        joinArgs(tag, args);
    }

    public static void infoTagged(String tag, Object... args) {
        if (!debugEnabled) {
            return;
        }
        joinArgs(tag, args);
    }

    public static void warnTagged(String tag, Object... args) {
        if (!debugEnabled) {
            return;
        }

        joinArgs(tag, args);
    }

    public static void errorTagged(String tag, Object... args) {
        if (!debugEnabled) {
            return;
        }

        joinArgs(tag, args);
    }

    public static void logException(Throwable t) {
        PassportLog.logThrowableTagged(logTag, t);
    }

    public static void logThrowableTagged(String tag, Throwable t) {
        errorTagged(tag, t);
    }

    public static void setDebugEnabled(boolean debugEnabled) {
        PassportLog.debugEnabled = debugEnabled;
    }
}
