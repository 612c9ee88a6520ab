/*
 * Holds app details for one sdk type and reports them to s0 during init. init stores a non-empty
 * appId and asks the subclass's isAppIdMatched. Only on a mismatch does it read the package name
 * and version from the PackageManager. The getters return whatever was stored, which stays null
 * until then.
 */
package app.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.vivo.mobilead.util.j1;
import com.vivo.mobilead.util.s0;

/**
 * app信息 base
 *
 */
public abstract class AppInfoBase implements AppInfoProvider {

    public int sdkType;

    public String appId;
    public String packageName;
    public String versionCode;
    public String versionName;

    public AppInfoBase(int sdkType) {
        this.sdkType = sdkType;
    }

    @Override
    public void init(Context context, String appId) {
        try {
            // An empty appId returns early, so s0.a is not called at all in that case.
            if (TextUtils.isEmpty(appId)) {
                return;
            }
            this.appId = appId;
            if (!isAppIdMatched()) {
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                this.packageName = packageInfo.packageName;
                this.versionName = packageInfo.versionName;
                this.versionCode = String.valueOf(packageInfo.versionCode);
            }
        } catch (Exception e) {
            // A lookup failure is logged and swallowed, and s0.a still runs with whatever fields
            // were set.
            j1.e("InitWatcher", "onInit: " + e.getMessage());
        }
        s0.a(sdkType, appId, packageName, versionName, versionCode);
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getVersionCode() {
        return versionCode;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }
}
