/*
 * Static logging front end that forwards to whatever LogWriter is stored in writer; nothing is
 * written while it is null. log drops empty messages, prefixes the tag and appends any stack
 * trace. It writes the text under the fixed tag "ProcessBridge" in pieces of at most 1100
 * characters. The other methods only pick the level.
 */
package app.process.bridge;

import android.text.TextUtils;
import android.util.Log;

public class ProcessLog {
    public static LogWriter writer;

    public static void verbose(String tag, String message) {
        log(Log.VERBOSE, tag, message, null);
    }

    public static void errorWithThrowable(String tag, String message, Throwable th) {
        log(Log.ERROR, tag, message, th);
    }

    public static void log(int level, String tag, String message, Throwable th) {
        if (writer == null) {
            return;
        }
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        String formattedMessage = formatMessage(tag, message);
        if (th != null) {
            formattedMessage = formattedMessage + "\n" + Log.getStackTraceString(th);
        }
        // Long messages are written in chunks of 1100 characters
        int length = formattedMessage.length();
        int chunkSize = 1100;
        // For length 2500, chunkCount is 2: pieces 0–1100 and 1100–2200 are written, then the tail
        // 2200–2500.
        int chunkCount = length / chunkSize;
        // Text shorter than 1100 characters gives chunkCount 0 and is written whole.
        if (chunkCount <= 0) {
            writer.write(level, "ProcessBridge", formattedMessage);
            return;
        }
        int currentPosition = 0;
        writer.write(level, "ProcessBridge", formattedMessage.substring(0, chunkSize));
        currentPosition += chunkSize;
        for (int i = 1; i < chunkCount; i++) {
            writer.write(level, "ProcessBridge", formattedMessage.substring(currentPosition, currentPosition + chunkSize));
            currentPosition += chunkSize;
        }
        // For a length that is an exact multiple, such as 1100, currentPosition equals length and
        // no empty tail is written.
        if (currentPosition != length) {
            writer.write(level, "ProcessBridge", formattedMessage.substring(currentPosition, length));
        }
    }

    /**
     * Tag "A" and message "b" give "[A]:b".
     */
    public static String formatMessage(String tag, String message) {
        return "[" + tag + "]:" + message;
    }

    public static void debug(String tag, String message) {
        log(Log.DEBUG, tag, message, null);
    }

    public static void error(String tag, String message) {
        log(Log.ERROR, tag, message, null);
    }
}
