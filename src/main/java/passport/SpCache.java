/*
 * Stores typed values in one private SharedPreferences file held in static fields. init must run
 * before putValue or getValue, because both read the static preferences directly. Both methods
 * choose the accessor from the value's simple class name and treat every other type as a String.
 */
package passport;

import android.content.Context;
import android.content.SharedPreferences;

import app.config4.Marker;

@SuppressWarnings("unchecked")
public class SpCache implements Marker  {

    public static final String PREF_NAME = "sapi_system";
    public static SpCache instance = null;
    public static SharedPreferences preferences;
    public static Context appContext;
    public static String lastKey;

    /**
     * Each construction overwrites the shared static preferences and appContext. init builds only
     * one instance, under PREF_NAME.
     */
    public SpCache(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        appContext = context.getApplicationContext();
    }

    public synchronized static void init(Context context) {
        if (instance == null) {
            instance = new SpCache(context, PREF_NAME);
        }
    }


    public static boolean putValue(String key, Object object) {
        boolean flag = false;
        SharedPreferences.Editor editor = preferences.edit();
        // A null object throws here, outside the try, so the exception reaches the caller.
        String type = object.getClass().getSimpleName();
        try {
            switch (type) {
                case "Integer":
                    editor.putInt(key, (Integer) object);
                    break;
                case "Boolean":
                    editor.putBoolean(key, (Boolean) object);
                    break;
                case "Float":
                    editor.putFloat(key, (Float) object);
                    break;
                case "Long":
                    editor.putLong(key, (Long) object);
                    break;
                default:
                    // Any other type, for example a Double, fails this cast. The exception is
                    // caught, nothing is staged and false is returned.
                    editor.putString(key, (String) object);
                    break;
            }
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // apply writes asynchronously, so the flag only reports that the value was staged.
        editor.apply();

        return flag;
    }

    public static <T> T getValue(String key, T defaultObject) {
        Object data = null;
        String type = defaultObject.getClass().getSimpleName();
        try {
            switch (type) {
                case "Integer":
                    data = preferences.getInt(key, (Integer) defaultObject);
                    break;
                case "Boolean":
                    data = preferences.getBoolean(key, (Boolean) defaultObject);
                    break;
                case "Float":
                    data = preferences.getFloat(key, (Float) defaultObject);
                    break;
                case "Long":
                    data = preferences.getLong(key, (Long) defaultObject);
                    break;
                default:
                    // If the stored value's type differs from the default's, SharedPreferences
                    // throws ClassCastException. It is caught here and null is returned instead of
                    // the default.
                    data = preferences.getString(key, (String) defaultObject);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace(); 
        }
        return (T)data; 
    }
}
