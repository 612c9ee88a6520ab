/*
 * Animates a loading progress value on the splash activity over a fixed time, in a coroutine tied
 * to the activity's lifecycle; start replaces any running animation and cancel stops it.
 */
package com.tordatix.base.view.act.splash.ui

import androidx.lifecycle.lifecycleScope
import com.tordatix.base.view.act.splash.BaseChinaSplashAct
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SplashCountDown(internal val act: BaseChinaSplashAct) {
    private var job: Job? = null

    fun start(durationMs: Long, startProgress: Int, endProgress: Int) {
        cancel()
        job = act.lifecycleScope.launch {
            val range = endProgress - startProgress
            val t1 = System.currentTimeMillis()
            while (isActive) {
                val t2 = System.currentTimeMillis() - t1
                if (t2 >= durationMs) break
                // Linear fraction of elapsed time, e.g. 1500 ms of 3000 with progress 20→100 gives
                // 20 + 80 * 0.5 = 60; updates come about every 100 ms.
                val ran = t2.toFloat() / durationMs.toFloat()
                act.setLoadingProgress((startProgress + range * ran).toInt())
                delay(100)
            }
            act.setLoadingProgress(endProgress)
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
    }
}
