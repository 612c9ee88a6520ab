/*
 * Adapts LogWriter onto a LogProcessor: the constructor creates and configures a LoganProcessor,
 * and each call is forwarded to it while the processor field is non-null.
 */
package writer;

import com.oplus.log.core.LogCoreConfig;
import com.oplus.log.core.LogItem;

import logging.LogProcessor;
import logging.LoganProcessor;

public class LogWriterImpl implements LogWriter {
    /**
     * Public and mutable; setting it to null turns every call into a no-op instead of an
     * exception.
     */
    public LogProcessor processor;

    public LogWriterImpl(LogCoreConfig config) {
        LoganProcessor logProcessor = new LoganProcessor();
        this.processor = logProcessor;
        // Configuration happens during construction, so the engine is ready before any write. If
        // setConfig fails, the failure is swallowed and later calls fail silently.
        logProcessor.setConfig(config);
    }

    @Override
    public final void write(LogItem.Request logItem) {
        LogProcessor logProcessor = this.processor;
        if (logProcessor != null) {
            logProcessor.write(logItem);
        }
    }

    @Override
    public final void writeRecord(String name, String message, byte level, int eventId) {
        LogProcessor logProcessor = this.processor;
        if (logProcessor != null) {
            logProcessor.writeRecord(name, message, level, eventId);
        }
    }

    @Override
    public final void flush() {
        LogProcessor logProcessor = this.processor;
        if (logProcessor != null) {
            logProcessor.flush();
        }
    }
}
