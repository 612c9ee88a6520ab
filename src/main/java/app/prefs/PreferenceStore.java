/*
 * Wraps a private SharedPreferences file opened by name. It reads strings with an empty-string
 * fallback and buffers writes in one lazily created editor. putString and remove queue changes but
 * skip empty keys and the key "t". commit then stores the current time in milliseconds under "t"
 * unless timestamps are disabled, writes synchronously, and fetches the preferences object again.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.utils.StringUtils;

public class PreferenceStore {
    public boolean timestampDisabled = false;
    public String prefsName = "";
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;
    public Context context = null;

    public PreferenceStore(Context context, String tid, String prefsName, boolean s, boolean timestampDisabled) {
        this.timestampDisabled = timestampDisabled;
        this.prefsName = prefsName;
        this.context = context;

        if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE. With a null context, prefs stays null, so every read
            // returns "" and every write is dropped.
            this.prefs = context.getSharedPreferences(prefsName, 0);
        }
    }

    public String getString(String str) {
        String string = "";

        if (prefs != null) {
            string = prefs.getString(str, "");

            if (StringUtils.isEmpty(string)) {
                string = "";
            }
        }

        return string;
    }

    public final void initEditor() {
        if (editor == null && prefs != null) {
            // The same editor is kept for all later writes and commits, because nothing here sets
            // it back to null.
            editor = prefs.edit();
        }
    }

    // The key "t" is reserved for the commit timestamp
    public void putString(String str, String str2) {
        if (!StringUtils.isEmpty(str) && !str.equals("t")) {
            initEditor();

            if (editor != null) {
                editor.putString(str, str2);
            }
        }
    }

    public void remove(String str) {
        if (!StringUtils.isEmpty(str) && !str.equals("t")) {
            initEditor();

            if (editor != null) {
                editor.remove(str);
            }
        }
    }

    public boolean commit() {
        boolean b = false;
        long currentTimeMillis = System.currentTimeMillis();

        // With no editor nothing has been queued, so commit reports success without writing
        // anything, even when prefs is null.
        if (editor != null) {
            if (!timestampDisabled && prefs != null) {
                editor.putLong("t", currentTimeMillis);
            }

            if (editor.commit()) {
                b = true;
            }
        } else {
            b = true;
        }

        // Reload the preferences after writing
        if (prefs != null && context != null) {
            prefs = context.getSharedPreferences(prefsName, 0);
        }

        return b;
    }
}
