/*
 * Wraps a LogEngine: setConfig creates and initializes it, write forwards requests to it,
 * writeRecord builds a timestamped record tagged with the calling thread and queues it on the
 * engine's controller, and flush asks the engine's thread to flush. Every method swallows its
 * exceptions and prints the stack trace only when LogGate reports debugging enabled, so callers
 * never see a failure. setConfig must run first; until then logan is null and the other methods
 * fail silently.
 */
package logging;

import android.text.TextUtils;

import com.oplus.log.core.LogController;
import com.oplus.log.core.LogCoreConfig;
import com.oplus.log.core.LogEngine;
import com.oplus.log.core.LogItem;
import com.oplus.log.core.LogRecord;
import com.oplus.log.core.LogThread;
import com.oplus.log.core.StatusListener;

public final class LoganProcessor implements LogProcessor {
    /**
     * Replaced on every setConfig call and null until the first one.
     */
    public LogEngine logan = null;

    @Override
    public final void write(LogItem.Request logItem) {
        try {
            // If setConfig has not run, logan is null, and the resulting NullPointerException is
            // caught below and dropped.
            this.logan.submit(logItem);
        } catch (Exception e) {
            if (LogGate.isDebugEnabled()) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void writeRecord(String name, String message, byte level, int eventId) {
        try {
            LogController controller = this.logan.controller;
            // Throwing here sends an uninitialized controller into the same catch as any other
            // failure, so the record is silently discarded.
            if (controller == null) {
                throw new RuntimeException("Please initialize Logan first");
            }
            // Null or empty messages are ignored and nothing is queued.
            if (!TextUtils.isEmpty(message)) {
                LogItem item = new LogItem();
                item.action = LogItem.Action.WRITE;
                LogRecord record = new LogRecord();
                // Thread name and id are captured on the caller's thread because the record is
                // written later by the engine's thread.
                String threadName = Thread.currentThread().getName();
                long threadId = Thread.currentThread().getId();
                record.name = name;
                record.message = message;
                record.level = level;
                record.time = System.currentTimeMillis();
                record.eventId = eventId;
                record.threadId = threadId;
                record.threadName = threadName;
                item.record = record;
                // records beyond the queue limit are dropped
                if (controller.queue.size() < controller.maxQueueSize) {
                    controller.queue.add(item);
                    LogThread thread = controller.thread;
                    // wakeUp lets the waiting writer thread pick up the new item; if there is no
                    // thread, the item stays in the queue.
                    if (thread != null) {
                        thread.wakeUp();
                    }
                }
            }
        } catch (Exception e) {
            if (LogGate.isDebugEnabled()) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void setConfig(LogCoreConfig logConfig) {
        try {
            LogEngine engine = new LogEngine();
            // Assigned before init, so even if init throws, logan refers to the new engine rather
            // than an older one.
            this.logan = engine;
            engine.init(logConfig);
            if (LogGate.isDebugEnabled()) {
                this.logan.setStatusListener(new StatusListener() {
                    @Override
                    public final void onStatus(String status, int code) {
                        new StringBuilder("loganProtocolStatus: ").append(status).append(",").append(code);
                    }
                });
            }
        } catch (Throwable th) {
            if (LogGate.isDebugEnabled()) {
                th.printStackTrace();
            }
        }
    }

    @Override
    public final void flush() {
        try {
            LogController controller = this.logan.controller;
            if (controller == null) {
                throw new RuntimeException("Please initialize Logan first");
            }
            // Skips the flush when the controller has no log directory.
            if (!TextUtils.isEmpty(controller.logDir)) {
                LogThread thread = controller.thread;
                if (thread != null) {
                    thread.flush();
                }
            }
        } catch (Exception e) {
            if (LogGate.isDebugEnabled()) {
                e.printStackTrace();
            }
        }
    }
}
