/*
 * Reports whether a package is installed by asking PackageManager for its info, plus shortcuts for
 * three fixed package names.
 */
package com.tordatix.utils

import android.annotation.SuppressLint
import android.content.pm.PackageManager

class PackageUtil {
    companion object {
        @SuppressLint("QueryPermissionsNeeded")
        fun isInstall(packName: String): Boolean {
            val packageManager: PackageManager = Utils.app.packageManager
            try {
                // NameNotFoundException, the only exception caught, means not installed and yields
                // false.
                packageManager.getPackageInfo(packName, 0)
                return true
            } catch (e: PackageManager.NameNotFoundException) {
                return false
            }
        }

        fun isInstallWechat() = isInstall("com.tencent.mm")
        fun isInstallAlipay() = isInstall("com.eg.android.AlipayGphone")
        /**
         * True when either of the two package names is installed.
         */
        fun isInstallDouyin() = isInstall("com.ss.android.ugc.aweme") || isInstall(
            "com.ss.android.ugc.aweme.lite"
        )
    }
}
