/*
 * Command handler that reads a string preference. The action string names the preferences file,
 * opened in private mode, and the data object is the key; an absent key returns null.
 */
package oblavex.token;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.plugin.c_2;

final class PrefReadHandler extends CommandRegistry.Handler {
    @Override
    public final Object handle(long clientVersion, String name, Object data) throws Throwable {
        Context context = AppContextHolder.getInstance().getAppContext();
        String key = (String) data;
        return c_2.c(context, name, Context.MODE_PRIVATE).getString(key, null);
    }

    public PrefReadHandler() {
    }
}
