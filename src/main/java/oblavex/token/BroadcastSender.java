/*
 * Command handler that sends a broadcast restricted to this app's own package: the action string
 * names the Intent, and the data array supplies string extras as alternating key and value
 * entries.
 */
package oblavex.token;

import android.content.Context;
import android.content.Intent;

final class BroadcastSender extends CommandRegistry.Handler {
    @Override
    public final Object handle(long clientVersion, String action, Object data) throws Throwable {
        Context context = AppContextHolder.getInstance().getAppContext();
        String[] fields = (String[]) data;
        // Nothing is sent unless a context is held and the array length is even;
        // {"k1","v1","k2","v2"} yields two extras, while a null or odd-length array returns null
        // silently.
        if (context != null && action != null && fields != null && fields.length % 2 == 0) {
            Intent intent = new Intent(action);
            intent.setPackage(context.getPackageName());
            for (int i = 0; i < fields.length; i += 2) {
                intent.putExtra(fields[i], fields[i + 1]);
            }
            context.sendBroadcast(intent);
        }
        return null;
    }

    public BroadcastSender() {
    }
}
