/*
 * Tracks crash listeners per process name and reports crashes to them, keeping the last crash's
 * details in shared preferences. Listeners are added through the singleton into a static map keyed
 * by process name, and each add queues a background check that compares the stored version code
 * with the current one. A process crash saves its details and calls only that process's listeners.
 * notifyCrash queues a clear of the saved details and calls the sub-process callback on every
 * listener under every name. Preference writes and the version check run on the shared thread
 * pool, so they may finish after the calling method returns.
 */
package com.heytap.mspsdk.core.crash;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.heytap.mspsdk.core.SdkCore;
import com.heytap.mspsdk.executor.ThreadPoolManager;
import com.heytap.mspsdk.log.MspLog;
import com.heytap.mspsdk.util.SharedPrefs;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 宿主进程 或者 子进程崩溃监听机制
 */
public class AppCrashManager {

    private static final String TAG = "AppCrashManager";

    /**
     * Static map from process name to its listener list, shared by all callers; it stays null
     * until the first addProcessCrashListener call creates a ConcurrentHashMap.
     */
    public static Map<String, List<CrashListener>> crashListeners;

    /**
     * Single receiver object shared by every registerCrashReceiver call.
     */
    public static CrashReceiver crashReceiver = new CrashReceiver();

    public static AppCrashManager getInstance() {
        return AppCrashManager.InstanceHolder.getInstance();
    }

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, which the JVM
     * does lazily and only once, on first use.
     */
    public static class InstanceHolder {
        public static final AppCrashManager INSTANCE = new AppCrashManager();

        public static AppCrashManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Replaces every occurrence of the fixed package string with the package name reported by
     * SdkCore, so "<fixed>.sub_process_crash" becomes "<pkg>.sub_process_crash"; strings without
     * it come back unchanged, and a null originalString throws at contains.
     */
    public static String replacePackageName(Context context, String originalString) {
        String targetPackageName = SdkCore.getInstance(context).getPackageName();
        String htmsPackageName = "com.heytap.htms";
        if (originalString.contains(htmsPackageName)) {
            return originalString.replace(htmsPackageName, targetPackageName);
        }
        return originalString;
    }

    public static void setCrashMap(Map<String, List<CrashListener>> crashMap) {
        crashListeners = crashMap;
    }

    /**
     * 保存宿主进程 或者 子进程最后一次崩溃的信息
     */
    public static void saveCrashInfo(Context context, String processName, int crashCount,
                                      int launchCount, int versionCode, String versionName) {
        try {
            // All five keys are staged and then written together by the single apply; any
            // exception is logged and swallowed, so callers never see a failure.
            SharedPrefs sharedPrefs = new SharedPrefs(context, "sp_common_file", Context.MODE_PRIVATE);
            sharedPrefs.put("key_process_name", processName);
            sharedPrefs.put("key_crash_count", crashCount);
            sharedPrefs.put("key_launch_count", launchCount);
            sharedPrefs.put("key_version_code", versionCode);
            sharedPrefs.put("key_version_name", versionName);
            sharedPrefs.apply();

        } catch (Exception e) {
            MspLog.e(TAG, e);
        }
    }

    /**
     * 清除宿主进程 或者 子进程最后一次崩溃的信息
     */
    public static void clearCrashInfo(Context context) {
        try {
            SharedPrefs sharedPrefs = new SharedPrefs(context, "sp_common_file", Context.MODE_PRIVATE);
            // Removes the same five keys saveCrashInfo writes, so a later checkLastCrash reads the
            // default 0 and does nothing.
            sharedPrefs.remove("key_version_code")
                    .remove("key_version_name")
                    .remove("key_crash_count")
                    .remove("key_launch_count")
                    .remove("key_process_name")
                    .apply();
        } catch (Exception e) {
            MspLog.e(TAG, e);
        }
    }

    /**
     * 绑定的子进程崩溃监听器
     *
     * @param listener 子进程崩溃监听器
     */
    public synchronized void addProcessCrashListener(Context context, String processName, CrashListener listener) {

        MspLog.d(TAG, "addMspProcessCrashListener:" + processName);

        // The map is created lazily, under this method's lock.
        if (crashListeners == null) {
            setCrashMap(new ConcurrentHashMap<>());
        }

        List<CrashListener> callbacksList = null;
        if (crashListeners.containsKey(processName)) {
            callbacksList = crashListeners.get(processName);
        }

        // The first listener for a process gets a copy-on-write list, so notify loops can iterate
        // while other callers add.
        if (callbacksList == null) {
            callbacksList = new CopyOnWriteArrayList<>();
        }

        // Caps each list: the add is skipped once the list holds more than 10, so a name has at
        // most 11 listeners; at size 10 the add still happens, and at size 11 the method returns
        // without scheduling the check. Duplicates are not filtered, so a listener added twice is
        // called twice.
        if (callbacksList.size() > 10) {
            return;
        }

        callbacksList.add(listener);

        // The put is needed for a newly created list; for an existing list it stores the same list
        // again.
        crashListeners.put(processName, callbacksList);

        // Each successful add queues a check of the stored crash version, so a new listener can
        // hear about a crash saved before it registered.
        scheduleCrashCheck(context);
    }

    /**
     * 注册全局的 Crash 广播接收器。
     */
    public void registerCrashReceiver(Context context) {
        MspLog.d(TAG, "registerCrashReceiver");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.heytap.htms.sub_process_crash");
        int sdkVersion = Build.VERSION.SDK_INT;
        // Registering on the application context keeps the registration from holding a
        // shorter-lived context that was passed in.
        Context appContext = context.getApplicationContext();

        // Android 13 开始，对于动态注册的广播需要指定其导出性和可见性。否则触发异常 RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED should be specified.
        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            // 使用 "RECEIVER_NOT_EXPORTED" 表示只接受本应用发出的广播
            appContext.registerReceiver(crashReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            appContext.registerReceiver(crashReceiver, intentFilter);
        }
    }

    /**
     * 子进程 死亡机制通知所有监听的进程
     *
     * <p>通知前先异步清除 SP 中保存的崩溃信息 {@link #clearCrashInfoAsync}
     */
    public synchronized void notifyCrash(Context context, int versionCode, String versionName) {
        // 先清除 SP 中的崩溃信息
        clearCrashInfoAsync(context);

        // Walks every process name and calls onSubProcessCrash on each of its listeners with the
        // given version, whichever process crashed; a listener that throws ends the loop, and the
        // remaining listeners are not called.
        Iterator<String> iterator = crashListeners.keySet().iterator();
        while (iterator.hasNext()) {
            String processName = iterator.next();
            List<CrashListener> callbacks = crashListeners.get(processName);

            if (callbacks != null && callbacks.size() > 0) {
                for (CrashListener callback : callbacks) {
                    callback.onSubProcessCrash(processName, versionCode, versionName);
                }
            }
        }
    }

    /**
     * 子进程 死亡机制通知监听该进程的调用方
     *
     * <p>先异步将崩溃信息保存进 SP {@link #saveCrashInfoAsync}，再通知该进程名对应的监听器
     */
    public synchronized void notifyProcessCrash(Context context, String processName,
                                                int crashCount, int launchTimes, int versionCode, String versionName) {
        // 先保存SP中的 崩溃标志位
        saveCrashInfoAsync(context, processName, crashCount, launchTimes, versionCode, versionName);

        // The save is already queued before this check, so a crash is stored even when no listener
        // is registered for that name.
        if (!crashListeners.containsKey(processName)) {
            return;
        }

        List<CrashListener> callbacks = crashListeners.get(processName);

        if (callbacks != null && callbacks.size() > 0) {
            for (CrashListener callback : callbacks) {
                // The callback takes launchTimes before crashCount, the reverse of the parameter
                // order in this method and in saveCrashInfo. Listeners may run before the queued
                // save has written the preferences.
                callback.onProcessCrash(launchTimes, crashCount, processName, versionCode, versionName);
            }
        }
    }

    public final void scheduleCrashCheck(Context context) {
        // Runs the version check off the caller's thread. addProcessCrashListener calls this while
        // holding the instance lock, so the check's own notifyCrash waits until that lock is
        // released.
        ThreadPoolManager.getInstance().execute(() -> checkLastCrash(context));
    }

    /**
     * Only the queueing happens under the lock; the write itself runs later on a pool thread,
     * outside it.
     */
    public final synchronized void saveCrashInfoAsync(Context context, String processName, int crashCount, int launchCount,
                                                 int versionCode, String versionName) {
        ThreadPoolManager.getInstance().execute(() -> saveCrashInfo(context, processName, crashCount, launchCount, versionCode, versionName));
    }

    public final synchronized void clearCrashInfoAsync(Context context) {
        ThreadPoolManager.getInstance().execute(() -> clearCrashInfo(context));
    }

    /**
     * 读取 SP 中崩溃时保存的 versionCode，若当前版本更高，则以当前版本信息通知所有监听者
     */
    public final void checkLastCrash (Context context) {
        // Reads 0 when nothing is stored or after clearCrashInfo, and the next test treats 0 as no
        // recorded crash.
        int versionCodeLast = new SharedPrefs(context, "sp_common_file", Context.MODE_PRIVATE).
                getInt("key_version_code", 0);
        if (versionCodeLast > 0) {
            SdkCore sdkCore = SdkCore.getInstance(context);
            int versionCode = sdkCore.getVersionCode();
            String versionName = sdkCore.getVersionName();
            // Example: with 120 stored and a current version of 125, every listener is notified
            // with 125 and its name. With 125 stored and 125 current, or any higher stored value,
            // nothing happens and the stored info stays in place.
            if (versionCode > versionCodeLast) {
                // 崩溃时存储的版本code较低，则通知宿主最新版本信息
                notifyCrash(context, versionCode, versionName);
            }
        }
    }

}
