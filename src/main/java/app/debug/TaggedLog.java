/*
 * Wraps android.util.Log so that every written entry carries its tag with the "_V_" prefix.
 * Message, throwable and priority pass through unchanged, and Log's return value is handed back.
 * Each writing method builds its tag through prefixTag. isLoggable instead forwards the tag
 * exactly as given. The int constants hold the same numeric priorities Log uses, from 2 for
 * verbose to 7 for assert, so they can be passed to logLevel.
 */
package app.debug;

import android.util.Log;

public class TaggedLog {

    /*
     * Constants declaration
     */
    public static final int assertLevel = 7;

    /**
     * Each level constant equals the matching Log priority, for example debugLevel 3 equals
     * Log.DEBUG.
     */
    public static final int debugLevel = 3;

    public static final int errorLevel = 6;

    public static final int infoLevel = 4;

    public static final int verboseLevel = 2;

    public static final String tagPrefix = "_V_";

    public static final int warnLevel = 5;

    /*
     * Static methods
     */

    public static int debug(String tag, String msg) {
        return Log.d(prefixTag(tag), msg);
    }

    public static int debugWithThrowable(String tag, String msg, Throwable tr) {
        return Log.d(prefixTag(tag), msg, tr);
    }

    public static int error(String tag, String msg) {
        return Log.e(prefixTag(tag), msg);
    }

    public static int errorWithThrowable(String tag, String msg, Throwable tr) {
        return Log.e(prefixTag(tag), msg, tr);
    }

    public static int info(String tag, String msg) {
        return Log.i(prefixTag(tag), msg);
    }

    public static int infoWithThrowable(String tag, String msg, Throwable tr) {
        return Log.i(prefixTag(tag), msg, tr);
    }

    /**
     * The tag goes to Log.isLoggable as given, without the "_V_" prefix that the writing methods
     * add.
     */
    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    /**
     * The level goes straight to Log.println, so logLevel(warnLevel, "Net", "x") writes at
     * priority 5 under tag "_V_Net".
     */
    public static int logLevel(int level, String tag, String msg) {
        return Log.println(level, prefixTag(tag), msg);
    }

    /**
     * For example, prefixTag("Net") returns "_V_Net", and a null tag yields "_V_null" because
     * StringBuilder appends null as that text.
     */
    public static String prefixTag(String tag) {
        StringBuilder sb = new StringBuilder();
        sb.append(tagPrefix).append(tag);
        return sb.toString();
    }

    public static String stackTraceOf(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public static int verbose(String tag, String msg) {
        return Log.v(prefixTag(tag), msg);
    }

    public static int verboseWithThrowable(String tag, String msg, Throwable tr) {
        return Log.v(prefixTag(tag), msg, tr);
    }

    public static int warn(String tag, String msg) {
        return Log.w(prefixTag(tag), msg);
    }

    public static int warnThrowable(String tag, Throwable tr) {
        return Log.w(prefixTag(tag), tr);
    }

    public static int warnWithThrowable(String tag, String msg, Throwable tr) {
        return Log.w(prefixTag(tag), msg ,tr);
    }

    public static int wtf(String tag, String msg) {
        return Log.wtf(prefixTag(tag), msg);
    }

    public static int wtfThrowable(String tag, Throwable tr) {
        return Log.wtf(prefixTag(tag), tr);
    }

    public static int wtfWithThrowable(String tag, String msg, Throwable tr) {
        return Log.wtf(prefixTag(tag), msg, tr);
    }
    
}
