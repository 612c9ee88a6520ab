/*
 * Command handler that writes one string preference and commits it. The action string encodes both
 * the preferences file name and the key, and the data object is the value.
 */
package oblavex.token;

import static com.volcengine.mobsecBiz.matrix.pgla.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.api.plugin.c_2;

final class PrefWriteHandler extends CommandRegistry.Handler {
    @Override
    public final Object handle(long clientVersion, String name, Object data) throws Throwable {
        Context context = AppContextHolder.getInstance().getAppContext();
        String value = (String) data;
        // The name is split on the separator returned by the helper call. The part before it is
        // the file name and the part after it is the key; a name without the separator throws
        // ArrayIndexOutOfBoundsException at keys[1].
        String[] keys = name.split((String) a(0x1000001, 0, 0L, "", new byte[]{26, 41}));
        String fileName = keys[0], key = keys[1];
        SharedPreferences.Editor editor = c_2.c(context, fileName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit writes synchronously, so the value is persisted before the handler returns null.
        editor.commit();
        return null;
    }

    public PrefWriteHandler() {
    }
}
