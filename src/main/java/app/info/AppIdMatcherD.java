/*
 * Counts the appId as matched when it is empty or equals f.b().d(), which decides whether init
 * reads package details.
 */
package app.info;

import android.text.TextUtils;

import com.vivo.mobilead.manager.f;

/**
 * appId 检验
 *
 */
public class AppIdMatcherD extends AppInfoBase {

    public AppIdMatcherD(int sdkType) {
        super(sdkType);
    }

    @Override
    public boolean isAppIdMatched() {
        String loadedAppId = f.b().d();
        return TextUtils.isEmpty(appId) || TextUtils.equals(appId, loadedAppId);
    }
}
