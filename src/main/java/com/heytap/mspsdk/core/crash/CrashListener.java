package com.heytap.mspsdk.core.crash;

/**
 * Callbacks run on whichever thread calls the notify methods, under the manager's lock.
 */
public interface CrashListener {
    /**
     * 针对 `子进程` 进程保活 Crash 监听
     */
    void onSubProcessCrash(String processName, int versionCode, String versionName);

    /**
     * 针对 `宿主进程` 进程保活 Crash 监听
     */
    void onProcessCrash(int launchTimes, int crashCount, String processName, int versionCode, String versionName);
}
