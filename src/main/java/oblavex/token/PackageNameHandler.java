/*
 * Command handler returning the host app's package name from the held application context, or an
 * empty string while no context has been stored.
 */
package oblavex.token;

import android.content.Context;

final class PackageNameHandler extends CommandRegistry.Handler {
    @Override
    public final Object handle(long clientVersion, String data, Object args) throws Throwable {
        Context context = AppContextHolder.getInstance().getAppContext();
        return (context != null) ? context.getPackageName() : "";
    }

    public PackageNameHandler() {
    }
}
