@file:JvmName("AppUtilKt")

package com.tordatix.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.core.content.pm.PackageInfoCompat

/**
 * Top-level helpers about the app itself, all read through the application context.
 */

/** Starts [cls] from the application context (so in a new task), with [block] filling the intent. */
fun startAct(cls: Class<*>, block: Intent.() -> Unit = {}) {
    val intent = Intent(Utils.getApp(), cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.block()
    Utils.getApp().startActivity(intent)
}

@JvmName("startThis")
fun Class<*>.startAct(block: Intent.() -> Unit = {}) = startAct(this, block)

/** True when this runs in the app's main process (its name is the package name). */
fun isMainProcess(context: Context): Boolean {
    val name = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName()
    } else {
        (context.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager)
            .runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
    return name == null || name == context.packageName
}

private val packageInfo
    get() = Utils.getApp().packageManager.getPackageInfo(Utils.getApp().packageName, 0)

fun getAppName(): String =
    Utils.getApp().applicationInfo.loadLabel(Utils.getApp().packageManager).toString()

val appName: String
    @JvmName("appNameValue") get() = getAppName()

fun getAppLogo(): Drawable = Utils.getApp().applicationInfo.loadIcon(Utils.getApp().packageManager)

val appLogo: Drawable
    @JvmName("appLogoValue") get() = getAppLogo()

fun getAppVersionName(): String = packageInfo.versionName ?: ""

val appVersionName: String
    @JvmName("appVersionNameValue") get() = getAppVersionName()

fun getAppVersionCode(): Long = PackageInfoCompat.getLongVersionCode(packageInfo)

val appVersionCode: Long
    @JvmName("appVersionCodeValue") get() = getAppVersionCode()

/** The device's ANDROID_ID. */
@SuppressLint("HardwareIds")
fun getDeviceId(): String =
    Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

val deviceId: String
    @JvmName("deviceIdValue") get() = getDeviceId()

fun isDarkTheme(): Boolean =
    Utils.getApp().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/** Puts [text] on the clipboard. */
fun writeClipBoardInfo(text: String) {
    val clipboard = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(appName, text))
}
