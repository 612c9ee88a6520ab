/*
 * Fires a callback after a run of quick clicks. Each click bumps a counter and restarts a
 * main-thread timer, and that timer clears the counter if the next click comes too late.
 */
package com.tordatix.base.view.view

import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * 定义一个OnClickListener类，用于处理点击事件和计时器功能
 * @param triggerThreshold 触发所需的点击次数，默认为5次
 * @param timeout 点击事件超时时间，默认为3000毫秒
 * @param onTrigger 触发时的回调函数
 * @property clickCount 用于记录当前点击次数
 * @property handler 使用主线程Looper创建的Handler实例，用于延迟执行任务
 * @property resetRunnable 当超过预设时间未达到触发阈值时，重置点击次数的Runnable实例
 */
class ClickListenerWithTimeout(
    private val triggerThreshold: Int = 5,
    private val timeout: Long = 3000,
    private val onTrigger: () -> Unit
) : View.OnClickListener {

    private var clickCount = 0
    private val handler = Handler(Looper.getMainLooper())
    private val resetRunnable = Runnable {
        clickCount = 0
    }

    override fun onClick(v: View?) {
        clickCount++
        handler.removeCallbacks(resetRunnable)
        // With the defaults, five clicks each within 3000 ms of the previous one trigger the
        // callback, while a 3000 ms pause drops the count back to 0.
        handler.postDelayed(resetRunnable, timeout)
        if (clickCount >= triggerThreshold) {
            clickCount = 0
            handler.removeCallbacks(resetRunnable)
            onTrigger.invoke()
        }
    }
}
