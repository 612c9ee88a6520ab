/*
 * Builds the base parameter map that every StringCallback starts with: client type, a millisecond
 * timestamp, device model and a fixed SDK version. When AuthManager returns a config, it also adds
 * the app key, package, cuid and app version.
 */
package app.net;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import app.util.Logger;
import app.util.NetUtils;

import com.baidu.oauth.sdkbqt.auth.AuthConfig;
import com.baidu.oauth.sdkbqt.auth.AuthManager;

public class RequestUtils {

    public static final String TAG = "Utils";

    // 构建基础参数
    public static Map<String, String> buildCommonParams() {
        Logger.d(TAG, "buildCommonParams begin");
        Map<String, String> map = new HashMap<>();
        map.put("client", "android");
        // v is the current time in milliseconds, so maps built at different moments differ.
        map.put("v", String.valueOf(System.currentTimeMillis()));
        map.put("device", Build.MODEL);
        map.put("sdk_version", "2.0.6.9");
        AuthConfig authConfig = AuthManager.getInstance();
        // Without a config, the map holds only the four base entries.
        if (authConfig != null) {
            map.put("app_key", authConfig.getAppKey());
            map.put("pkg", authConfig.getPackageName());
            map.put("cuid", authConfig.getCuid());
            map.put("app_version", NetUtils.getAppVersion(authConfig.getContext()));
        }
        return map;
    }
}
