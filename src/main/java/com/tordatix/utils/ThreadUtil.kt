/*
 * Runs lambdas either on a shared pool of 20 background threads or on the main thread's message
 * queue, at once or after a delay.
 */
package com.tordatix.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

class ThreadUtil {

    companion object {
        private val handler = Handler(Looper.getMainLooper())
        private val executor = Executors.newFixedThreadPool(20)

        fun isMainThread() = Looper.getMainLooper() == Looper.myLooper()

        fun runIOThread(action: () -> Unit) {
            executor.execute { action() }
        }

        fun runUIThread(delayMillis: Long? = null, action: () -> Unit) {
            // A null delay posts at once; any number, even 0, goes through postDelayed, so 100
            // runs the action about 100 ms later on the main thread.
            delayMillis?.let { handler.postDelayed({ action() }, it) } ?: handler.post { action() }
        }

    }
}
