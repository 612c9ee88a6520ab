/*
 * Offers static entry points that start a GuideBuilder for an activity or for either kind of
 * fragment. It also resets a single guide flag stored in a private shared-preferences file named
 * by SP_NAME.
 */
package app.config3;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;

import app.guide.GuideBuilder;

public class NewbieGuideHelper {

    public static final String SP_NAME = "NewbieGuide";
    public static final int    FLAG_TRUE   = 1;
    public static final int    FLAG_FALSE      = -1;

    public static void clearGuideFlag(Context context, String guideFlag) {
        SharedPreferences.Editor editor;
        editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        // Writes 0, which is neither FLAG_TRUE nor FLAG_FALSE. apply() saves the change
        // asynchronously without blocking the caller.
        editor.putInt(guideFlag, 0).apply();
    }

    public static GuideBuilder forActivity(Activity activity) {
        return new GuideBuilder(activity);
    }

    public static GuideBuilder forSupportFragment(Fragment fragment) {
        return new GuideBuilder(fragment);
    }

    public static GuideBuilder forFragment(androidx.fragment.app.Fragment fragment) {
        return new GuideBuilder(fragment);
    }
}
