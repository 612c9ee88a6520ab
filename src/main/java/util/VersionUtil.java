/*
 * Finds which instant platform package is installed on the device and reads integer version values
 * from its manifest metadata. getInstantPackageName resolves the package and caches a non-empty
 * result. Each metadata reader returns -1 when the package, the key or the Integer type is
 * missing. The two encoders join three of these values into a URL-encoded slash-separated string,
 * and the URL checks compare a "min" query parameter against the platform version.
 */
package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import device.DeviceType;

public class VersionUtil {
    /**
     * Marked volatile so a name resolved on one thread is visible to others; an empty result does
     * not count as cached, so resolution repeats until a package is found.
     */
    public static volatile String cachedPackageName = null;
    /**
     * Built at class load from the decoded prefix; resolvePackageName checks this phone name
     * second.
     */
    public static String instantPackageName = "com." + getVendorPackagePrefix() + ".instant.platform";
    public static String instantTvPackageName = "com." + getVendorPackagePrefix() + ".instant.platform.tv";

    /**
     * Any lookup failure, including an unknown package, is logged and reported as false.
     */
    public static boolean isPackageInstalled(Context context, String pkg) {
        PackageManager pm = context.getPackageManager();
        try {
            return null != pm.getApplicationInfo(pkg, PackageManager.GET_META_DATA);
        } catch (Exception e) {
            DebugLog.logException("VersionUtil", e);
            return false;
        }
    }

    public static String getVersionName() {
        return "1.4.0_22030b1_230523";
    }

    /**
     * Returns "-1" when no platform package is installed or any of the three values is -1. For
     * example, apiLevel 5, platformVersion 1040 and bizVersion 2 give "5/1040/2", which URL
     * encoding turns into "5%2F1040%2F2".
     */
    public static String getEncodedVersionInfo(Context context) {
        if (!hasInstantPackage(context)) {
            return "-1";
        } else {
            int platformVersion = getPlatformVersion(context);
            int apiLevel = getApiLevel(context);
            int bizVersion = getBizVersion(context);
            if (-1 != platformVersion && -1 != apiLevel && -1 != bizVersion) {
                StringBuilder version = new StringBuilder();
                version.append(apiLevel);
                version.append("/");
                version.append(platformVersion);
                version.append("/");
                version.append(bizVersion);

                try {
                    return URLEncoder.encode(version.toString(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    return version.toString();
                }
            } else {
                return "-1";
            }
        }
    }

    public static boolean isPlatformVersionAtLeast(Context context, int minVersion) {
        int platformVersion = getPlatformVersion(context);
        return platformVersion >= minVersion;
    }

    /**
     * Requires a numeric "min" parameter of at least 100. For example, "?min=1040" passes only
     * when the platform version is 1040 or more, while "min=99", a missing value or a non-numeric
     * value all give false.
     */
    public static boolean isMinVersionMet(Context context, String url) {
        if (!TextUtils.isEmpty(url) && null != Uri.parse(url)) {
            String min = Uri.parse(url).getQueryParameter("min");
            if (TextUtils.isEmpty(min)) {
                return false;
            } else {
                try {
                    int minVersion = Integer.parseInt(min);
                    return minVersion < 100 ? false : isPlatformVersionAtLeast(context, minVersion);
                } catch (NumberFormatException e) {
                    DebugLog.logException("VersionUtil", e);
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    public static boolean hasInstantPackage(Context context) {
        return !TextUtils.isEmpty(getInstantPackageName(context));
    }

    public static String getVendorPackagePrefix() {
        return Base64Util.decodeBase64("bmVhcm1l");
    }

    /**
     * Allows URLs whose text has no "min" anywhere, or whose "min" parameter is empty. Otherwise
     * it defers to isMinVersionMet, so "?min=50" is rejected because values below 100 never pass.
     */
    public static boolean isUrlAllowed(Context context, String url) {
        if (TextUtils.isEmpty(url) || !url.contains("min"))
            return true;
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return false;
        }
        if (TextUtils.isEmpty(uri.getQueryParameter("min"))) {
            return true;
        }
        return isMinVersionMet(context, url);
    }

    /**
     * Looks up the cached package name and returns -1 when that package cannot be found.
     */
    public static int getPackageVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(getInstantPackageName(context), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog.logException("VersionUtil", e);
            return -1;
        }
    }

    public static String getInstantPackageName(Context context) {
        if (!TextUtils.isEmpty(cachedPackageName)) {
            return cachedPackageName;
        }
        cachedPackageName = resolvePackageName(context);
        return cachedPackageName;
    }

    /**
     * Reads the same api_level metadata as getApiLevel but keeps only its first four decimal
     * digits, so 10402 becomes 1040. A value shorter than four digits throws inside the try and
     * gives -1, as does missing metadata.
     */
    public static int getApiLevelCode(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(getInstantPackageName(context), PackageManager.GET_META_DATA);
            if (null != appInfo) {
                Object value = appInfo.metaData.get("api_level");
                if (value != null && (value instanceof Integer)) {
                    // keeps only the first four digits of api_level
                    return Integer.parseInt(String.valueOf(value).substring(0, 4));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    /**
     * Like getEncodedVersionInfo, but the middle part is the four-digit api_level prefix instead
     * of the platform version. There is no separate installed check; a missing package makes all
     * three readers return -1, which yields "-1".
     */
    public static String getEncodedVersionInfoWithApiLevel(Context context) {
        int apiLevelCode = getApiLevelCode(context);
        int apiLevel = getApiLevel(context);
        int bizVersion = getBizVersion(context);

        if (-1 == apiLevelCode || -1 == apiLevel || -1 == bizVersion) {
            return "-1";
        }

        StringBuilder version = new StringBuilder();

        version.append(apiLevel);
        version.append("/");
        version.append(apiLevelCode);
        version.append("/");
        version.append(bizVersion);


        try {
            return URLEncoder.encode(version.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        return version.toString();
    }

    /**
     * Returns the api_level metadata as an int; a non-Integer value, an absent metadata bundle or
     * a missing package gives -1.
     */
    public static int getApiLevel(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(getInstantPackageName(context), PackageManager.GET_META_DATA);
            if (null != appInfo) {
                Object value = appInfo.metaData.get("api_level");
                if (value != null && (value instanceof Integer)) {
                    return (Integer) value;
                }
            }
        } catch (Exception ex) {
            DebugLog.logException("VersionUtil", ex);
        }
        return -1;
    }

    public static int getPlatformVersion(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(getInstantPackageName(context), PackageManager.GET_META_DATA);
            if (null != appInfo) {
                Object value = appInfo.metaData.get("platformVersion");
                if (value != null && (value instanceof Integer)) {
                    return (Integer) value;
                }
            }
        } catch (Exception ex) {
            DebugLog.logException("VersionUtil", ex);
        }
        return -1;
    }

    public static int getBizVersion(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(getInstantPackageName(context), PackageManager.GET_META_DATA);
            if (null != appInfo) {
                Object value = appInfo.metaData.get("biz_version");
                if (value != null && (value instanceof Integer)) {
                    return (Integer) value;
                }
            }
        } catch (Exception ex) {
            DebugLog.logException("VersionUtil", ex);
        }
        return -1;
    }

    /**
     * Picks phone or TV candidates according to DeviceType and tries the fixed name before the
     * name built from the decoded prefix. Any other device type, or no installed match, returns an
     * empty string.
     */
    public static String resolvePackageName(Context context) {
        if (DeviceType.isPhone()) {
            if (isPackageInstalled(context, "com.oplus.instant.platform")) {
                return "com.oplus.instant.platform";
            }
            if (isPackageInstalled(context, instantPackageName)) {
                return instantPackageName;
            }
        } else if (DeviceType.isTv()) {
            if (isPackageInstalled(context, "com.oplus.instant.platform.tv")) {
                return "com.oplus.instant.platform.tv";
            }
            if (isPackageInstalled(context, instantTvPackageName)) {
                return instantTvPackageName;
            }
        }
        return "";
    }
}
