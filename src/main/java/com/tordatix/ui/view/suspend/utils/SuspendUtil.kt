/*
 * Checks overlay permission and starts or stops a service, recording each service id's on/off
 * state as a MutableLiveData in SuspendWindowVM.mapService. start launches the service only when
 * isServiceRunning does not list it, and stop stops it only when listed. Both then mark any
 * existing entry false before replacing or removing it.
 */
package com.tordatix.ui.view.suspend.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.tordatix.ui.view.suspend.SuspendWindowVM
import com.tordatix.utils.Utils
import com.tordatix.utils.toast

class SuspendUtil {

    // 检查悬浮窗权限，无权限时可提示并跳转到设置页
    fun checkSuspendedWindowPermission(
        context: Activity,
        openSettings: Boolean = true,
        showToast: Boolean = true,
        no: (() -> Unit)? = null,
        yes: () -> Unit
    ) {
        // With permission only yes runs; without it no runs first, then the optional toast and
        // settings screen.
        if (commonROMPermissionCheck()) {
            yes()
        } else {
            no?.invoke()
            if (showToast) {
                toast("请开启悬浮窗权限")
            }
            if (openSettings) {
                val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
                intent.data = Uri.parse("package:" + context.packageName)
                // Request code 0 is what the activity receives back in onActivityResult.
                context.startActivityForResult(intent, 0)
            }
        }
    }

    // 通过反射调用 Settings.canDrawOverlays，调用失败时视为已授权
    fun commonROMPermissionCheck(): Boolean {
        return try {
            val clazz = Settings::class.java
            val canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context::class.java)
            // canDrawOverlays is static, so the receiver is null and the application context is
            // the argument.
            canDrawOverlays.invoke(null, Utils.getApp()) as Boolean
        } catch (e: Exception) {
            Log.getStackTraceString(e)
            // Any reflection failure counts as granted, so callers then take the yes path.
            true
        }
    }

    fun start(clz: Class<*>, serviceId: String) {
        val isRun = isServiceRunning(clz)
        if (!isRun) {
            val intent = Intent(Utils.getApp(), clz)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Utils.getApp().startForegroundService(intent)
            } else {
                Utils.getApp().startService(intent)
            }
        }
        // 已存在的旧状态先置为关闭，再放入新的状态
        val liveData = SuspendWindowVM.mapService[serviceId]
        if (liveData != null) {
            // Assigning value is the main-thread LiveData setter, so start and stop must run on
            // the main thread. The new MutableLiveData(true) is a separate object, so observers of
            // the old one are not carried over.
            liveData.value = false
        }
        SuspendWindowVM.mapService.remove(serviceId)
        SuspendWindowVM.mapService[serviceId] = MutableLiveData(true)
    }

    fun stop(clz: Class<*>, serviceId: String) {
        if (isServiceRunning(clz)) {
            Utils.getApp().stopService(Intent(Utils.getApp(), clz))
        }
        val liveData = SuspendWindowVM.mapService[serviceId]
        if (liveData != null) {
            liveData.value = false
        }
        SuspendWindowVM.mapService.remove(serviceId)
    }

    companion object {
        private const val TAG = "Starot_SuspendUtil"

        @SuppressLint("ServiceCast")
        fun isServiceRunning(serviceClass: Class<*>): Boolean {
            val manager = Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                // Matching is by fully qualified class name against each running service the
                // ActivityManager reports.
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
            return false
        }
    }
}
