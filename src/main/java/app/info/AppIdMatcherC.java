/*
 * Counts the appId as matched when it is empty or equals f.b().c(), which decides whether init
 * reads package details.
 */
package app.info;

import android.text.TextUtils;

import com.vivo.mobilead.manager.f;

/**
 * appId 校验
 *
 */
public class AppIdMatcherC extends AppInfoBase {

    public AppIdMatcherC(int sdkType) {
        super(sdkType);
    }

    @Override
    public boolean isAppIdMatched() {
        String loadedAppId = f.b().c();
        return TextUtils.isEmpty(appId) || TextUtils.equals(appId, loadedAppId);
    }
}
