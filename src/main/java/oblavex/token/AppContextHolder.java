/*
 * Process-wide single holder of the application Context, shared through INSTANCE; setAppContext
 * keeps the given context's application context rather than the context itself, and a null
 * argument clears the stored value.
 */
package oblavex.token;

import android.content.Context;

public final class AppContextHolder {
    public Context appContext;

    public static final AppContextHolder INSTANCE = new AppContextHolder();

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public final Context getAppContext() {
        return appContext;
    }

    public final void setAppContext(Context context) {
        appContext = (context != null) ? context.getApplicationContext() : null;
    }
}
