/*
 * Base class for an app-supplied event sink. The registered instance is kept in a static field.
 * dispatch serves two requests: an enabled check for an event name (131073, which is 0x20001) and
 * event delivery (131074, which is 0x20002). Timing measures elapsed wall-clock time and hands it
 * to the registered instance's reportTiming or reportDuration. When no instance is registered,
 * Timing reports nothing.
 */
package oblavex.token;

import static com.volcengine.mobsecBiz.matrix.pgla.a;

import org.json.JSONObject;

public abstract class TokenEventHandler extends CommandRegistry.Handler {
    @Override
    public final Object dispatch(int what, int clientVersion, long traceId, String interfaceToken, Object data) throws Throwable {
        // Returns the helper call's string only when an event name is given and isEventEnabled
        // accepts it; otherwise it returns null.
        if (what == 131073) {
            if (interfaceToken == null || !isEventEnabled(interfaceToken))
                return null;
            return (String) a(16777217, 0, 0L, "", new byte[]{10, 72});
        } else if (what == 131074) {
            // Indexes 0, 1 and 2 carry the tags, values and message as JSON text; a malformed
            // string makes the JSONObject constructor throw out of dispatch.
            String[] jsonStrs = (String[]) data;
            if (interfaceToken != null && jsonStrs != null && jsonStrs.length != 0)
                onEvent(interfaceToken, new JSONObject(jsonStrs[0]), new JSONObject(jsonStrs[1]), new JSONObject(jsonStrs[2]));
        }
        return null;
    }

    public abstract void onEvent(String event, JSONObject tags, JSONObject values, JSONObject message);

    public abstract boolean isEventEnabled(String event);

    public abstract void reportTiming(long cost, long startTime, String module, String method, int statusCode);

    public abstract void reportDuration(long cost, long startTime, String module, String method, int statusCode);

    public static final class Timing {
        public String tag;
        public long startTime;

        /**
         * The start time and tag are kept on this object, so one Timing measures one interval at a
         * time.
         */
        public final void start(String module) {
            this.tag = module;
            this.startTime = System.currentTimeMillis();
        }

        /**
         * Reports now minus startTime; started at 1000 ms and stopped at 1250 ms gives cost 250
         * and startTime 1000.
         */
        public final void stopTiming(String method, int statusCode) {
            TokenEventHandler handler = getInstance();
            if (handler == null)
                return;
            long current = System.currentTimeMillis();
            handler.reportTiming(current - startTime, startTime, tag, method, statusCode);
        }

        public final void stopWithDuration(String method, int statusCode) {
            TokenEventHandler handler = getInstance();
            if (handler == null)
                return;
            long current = System.currentTimeMillis();
            handler.reportDuration(current - startTime, startTime, tag, method, statusCode);
        }
    }

    public static TokenEventHandler instance;

    /**
     * Reads and writes share the class lock, so a handler set on one thread is visible to Timing
     * on another.
     */
    public static synchronized TokenEventHandler getInstance() {
        return instance;
    }

    public synchronized static void setInstance(TokenEventHandler instance) {
        TokenEventHandler.instance = instance;
    }
}
