package app.info;

import android.content.Context;

/**
 * app 信息供应者
 *
 */
public interface AppInfoProvider {
    /**
     * 获取app id
     */
    String getAppId();

    /**
     * 获取用于标识应用程序的包名
     */
    String getPackageName();

    /**
     * 获取应用版本号
     */
    String getVersionCode();

    /**
     * 获取应用版本名
     */
    String getVersionName();

    /**
     * 初始化
     */
    void init(Context context, String appId);

    /**
     * 校验 appId 是否为空或与已记录的 appId 一致
     */
    boolean isAppIdMatched();
}
