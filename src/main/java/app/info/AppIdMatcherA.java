/*
 * Counts the appId as matched when it is empty or equals f.b().a(), which decides whether init
 * reads package details.
 */
package app.info;

import android.text.TextUtils;

import com.vivo.mobilead.manager.f;

/**
 * appId 校验
 *
 */
public class AppIdMatcherA extends AppInfoBase {

    public AppIdMatcherA(int sdkType) {
        super(sdkType);
    }

    @Override
    public boolean isAppIdMatched() {
        String loadedAppId = f.b().a();
        return TextUtils.isEmpty(appId) || TextUtils.equals(appId, loadedAppId);
    }
}
