/*
 * Writes log requests or raw records and flushes them on request.
 */
package writer;

import com.oplus.log.core.LogItem;

public interface LogWriter {
    void flush();

    void write(final LogItem.Request writeItem);

    void writeRecord(final String name, final String message, final byte level, final int eventId);
}
