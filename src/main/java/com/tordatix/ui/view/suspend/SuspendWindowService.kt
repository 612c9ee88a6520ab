package com.tordatix.ui.view.suspend

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleService
import com.tordatix.ui.view.suspend.view.SuspendFrameLayout

/**
 * A service that shows its data-binding layout in a floating window over other apps. The window
 * can be dragged, unless isSkipOnInterceptTouchEvent says its content takes the touches; it
 * closes when SuspendWindowVM.mapService marks the service's id false.
 */
abstract class SuspendWindowService<VB : ViewDataBinding> : LifecycleService() {

    private lateinit var windowManager: WindowManager
    private lateinit var container: SuspendFrameLayout
    private val layoutParams = WindowManager.LayoutParams()

    abstract fun getServiceId(): String

    abstract fun getLayoutId(): Int

    abstract fun viewCreate(binding: VB)

    open fun isSkipOnInterceptTouchEvent(): Boolean = false

    open fun setLayoutParams(layoutParams: WindowManager.LayoutParams) {
        layoutParams.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        layoutParams.format = PixelFormat.RGBA_8888
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.START or Gravity.TOP
    }

    override fun onCreate() {
        super.onCreate()
        startForeground()
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        container = SuspendFrameLayout(this)
        container.actionSkip = { isSkipOnInterceptTouchEvent() }
        val binding: VB = DataBindingUtil.inflate(LayoutInflater.from(this), getLayoutId(), container, true)
        setLayoutParams(layoutParams)
        drag()
        windowManager.addView(container, layoutParams)
        viewCreate(binding)
        SuspendWindowVM.mapService[getServiceId()]?.observe(this) { show ->
            if (show == false) stopSelf()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun drag() {
        var lastX = 0f
        var lastY = 0f
        container.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    layoutParams.x += (event.rawX - lastX).toInt()
                    layoutParams.y += (event.rawY - lastY).toInt()
                    lastX = event.rawX
                    lastY = event.rawY
                    windowManager.updateViewLayout(container, layoutParams)
                }
            }
            true
        }
    }

    /** SuspendUtil starts the service as a foreground service from Android 8 on. */
    private fun startForeground() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channelId = "suspend_window"
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW))
        val notification = Notification.Builder(this, channelId)
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(applicationInfo.loadLabel(packageManager))
            .build()
        startForeground(getServiceId().hashCode(), notification)
    }

    override fun onDestroy() {
        if (container.isAttachedToWindow) windowManager.removeView(container)
        super.onDestroy()
    }
}
