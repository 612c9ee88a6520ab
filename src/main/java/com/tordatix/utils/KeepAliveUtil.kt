/*
 * Sends the user to system screens that decide whether the app keeps running in the background:
 * the battery-optimization exemption request, the battery usage summary, and a per-ROM auto-start
 * or security-manager screen. Every launch uses the given activity when there is one, otherwise
 * the application context from Utils.app with FLAG_ACTIVITY_NEW_TASK. autoStart picks a
 * ROM-specific helper through RomUtils. Those helpers rely on showActivity throwing when a target
 * is missing, so their try/catch chains, and then autoStart's own catch, fall through to the next
 * candidate and finally to the app details screen.
 */
package com.tordatix.utils

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.RomUtils

/**
 * Holds no state; all helpers live in the companion object, so callers use them as KeepAliveUtil
 * members.
 */
class KeepAliveUtil {
    companion object {
        /**
         * Returns false both when the app is not exempt and when the PowerManager service cannot
         * be obtained, so false does not prove the user refused.
         */
        fun isIgnoringBatteryOptimizations(): Boolean {
            var isIgnoring = false
            val powerManager = ContextCompat.getSystemService(Utils.app, PowerManager::class.java)
            if (powerManager != null) {
                isIgnoring = powerManager.isIgnoringBatteryOptimizations(Utils.app.packageName)
            }
            return isIgnoring
        }

        /**
         * Always starts from the application context, which is not an Activity, so
         * FLAG_ACTIVITY_NEW_TASK is added before the launch.
         */
        fun openBatterySetting() {
            val intent = Intent(Intent.ACTION_POWER_USAGE_SUMMARY)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Utils.app.startActivity(intent)
        }
        //全局权限申请
        fun startBatteryOptimizations(activity: FragmentActivity? = null) {
            /**
             * 功能启动状态
             */
            if (isIgnoringBatteryOptimizations()) {
                toast("已启动")
            } else {
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                // The package: URI names this app, so the system dialog asks about exempting this
                // app rather than listing all apps.
                intent.data = Uri.parse("package:" + Utils.app.packageName)
                // activity?.startActivity yields Unit when activity is non-null, so the run block
                // executes only for a null activity, where the application context needs
                // FLAG_ACTIVITY_NEW_TASK.
                activity?.startActivity(intent) ?: run {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    Utils.app.startActivity(intent)
                }

            }
        }
        /**
         * Checks ROMs in a fixed order and takes the first match; a device matching none goes
         * straight to the app details screen.
         */
        fun autoStart(activity: FragmentActivity? = null) {
            try {
                if (RomUtils.isXiaomi()) {
                    goXiaomiSetting(activity)
                } else if (RomUtils.isHuawei()) {
                    goHuaweiSetting(activity)
                } else if (RomUtils.isOppo()) {
                    goOPPOSetting(activity)
                } else if (RomUtils.isVivo()) {
                    goVIVOSetting(activity)
                } else if (RomUtils.isMeizu()) {
                    goMeizuSetting(activity)
                } else if (RomUtils.isSamsung()) {
                    goSamsungSetting(activity)
                } else if (RomUtils.isLeeco()) {
                    goLetvSetting(activity)
                } else if (RomUtils.isSmartisan()) {
                    goSmartisanSetting(activity)
                } else if (RomUtils.is360()) {
                    go360Setting(activity)
                } else if (RomUtils.isOneplus()) {
                    goOnePlusSetting(activity)
                } else {
                    goOtherSetting(activity)
                }
            } catch (e: Throwable) {
                // Catches whatever escapes a ROM helper, such as a missing activity after all its
                // own fallbacks failed, and shows the generic app details screen instead.
                goOtherSetting(activity)
            }

        }

        /**
         * 显示应用详情
         */
        private fun goOtherSetting(activity: FragmentActivity?) {

            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", Utils.app.packageName, null)
            activity?.startActivity(intent) ?: run {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Utils.app.startActivity(intent)
            }
        }


        private fun goSamsungSetting(activity: FragmentActivity?) {
            // If the first package cannot be launched the second is tried; a failure there
            // propagates to autoStart's catch.
            try {
                showActivity(activity, "com.samsung.android.sm_cn")
            } catch (e: Throwable) {
                showActivity(activity, "com.samsung.android.sm")
            }
        }

        private fun goHuaweiSetting(activity: FragmentActivity?) {
            // Two component class names in the same package are tried in order, the second only if
            // the first throws.
            try {
                showActivity(
                    activity,
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                )
            } catch (e: Throwable) {
                showActivity(
                    activity,
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.optimize.bootstart.BootStartActivity"
                )
            }
        }

        /**
         * MEIZU
         */
        private fun goMeizuSetting(activity: FragmentActivity?) {

            showActivity(
                activity,
                "com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"
            )
        }

        /**
         * Xiaomi
         */
        private fun goXiaomiSetting(activity: FragmentActivity?) {

            showActivity(
                activity,
                "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"
            )
        }

        /**
         * 乐视
         */
        private fun goLetvSetting(activity: FragmentActivity?) {
            showActivity(
                activity,
                "com.letv.android.letvsafe",
                "com.letv.android.letvsafe.AutobootManageActivity"
            )
        }

        /**
         * 360
         */
        private fun go360Setting(activity: FragmentActivity?) {
            showActivity(
                activity,
                "com.yulong.android.coolsafe",
                "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity"
            )
        }

        /**
         * 锤子
         */
        private fun goSmartisanSetting(activity: FragmentActivity?) {
            showActivity(activity, "com.smartisanos.security")
        }

        /**
         * vivo
         */
        private fun goVIVOSetting(activity: FragmentActivity?) {

            showActivity(activity, "com.iqoo.secure")
        }

        private fun goOPPOSetting(activity: FragmentActivity?) {
            // Four packages are tried in turn, each only when the previous launch throws; only the
            // last one's failure reaches autoStart.
            try {
                showActivity(activity, "com.coloros.phonemanager")
            } catch (e: Throwable) {
                try {
                    showActivity(activity, "com.oppo.safe")
                } catch (e1: Throwable) {
                    try {
                        showActivity(activity, "com.coloros.oppoguardelf")
                    } catch (e2: Throwable) {
                        showActivity(activity, "com.coloros.safecenter")

                    }
                }
            }
        }


        /**
         * 一加
         */
        private fun goOnePlusSetting(activity: FragmentActivity?) {
            showActivity(
                activity,
                "com.oneplus.security",
                "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"
            )


        }

        /**
         * Opens the package's launcher entry from PackageManager rather than a named screen, for
         * targets where only the package is known.
         */
        private fun showActivity(activity: FragmentActivity?, pkg: String) {
            val intent = Utils.app.packageManager.getLaunchIntentForPackage(pkg)
            activity?.startActivity(intent) ?: run {
                intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Utils.app.startActivity(intent)
            }
        }

        private fun showActivity(activity: FragmentActivity?, pkg: String, cls: String) {
            val intent = Intent()
            // An explicit component pins the exact screen; if it does not exist the start call
            // throws ActivityNotFoundException, which drives the callers' fallbacks.
            intent.component = ComponentName(pkg, cls)
            activity?.startActivity(intent) ?: run {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Utils.app.startActivity(intent)
            }

        }
    }
}
