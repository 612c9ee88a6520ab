// Working replacement of the device-type check VersionUtil imports, written from its callers: the
// platform's UI mode tells a TV from a phone.
package device;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class DeviceType {
    private DeviceType() {}

    private static int uiModeType() {
        return Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
    }

    public static boolean isPhone() {
        return uiModeType() == Configuration.UI_MODE_TYPE_NORMAL;
    }

    public static boolean isTv() {
        return uiModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
