package logging;

import com.oplus.log.core.LogCoreConfig;
import com.oplus.log.core.LogItem;

/**
 * Back end that configures a log engine, accepts write requests or raw records, and flushes
 * buffered output.
 */
public interface LogProcessor {
    void flush();

    void setConfig(LogCoreConfig logConfig);

    void write(LogItem.Request logItem);

    void writeRecord(String name, String message, byte level, int eventId);
}
