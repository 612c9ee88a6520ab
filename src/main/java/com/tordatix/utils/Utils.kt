/*
 * Keeps the application Context in a process-wide singleton and initialises Toaster. init must run
 * before getApp, app or any class that reads them when first loaded, such as TorchControl and
 * VibratorUtil.
 */
package com.tordatix.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.hjq.toast.Toaster

@SuppressLint("StaticFieldLeak")
object Utils {

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /** 获取应用 Context */
    fun getApp(): Context {
        return context
    }

    val app: Context @JvmName("app") get() = context

    /** 使用Toaster所需要的初始化 */
    fun init(context: Context) {
        // Only the application context is kept, so an Activity passed in is not held here.
        this.context = context.applicationContext
        Toaster.init(context.applicationContext as Application)
    }

}
