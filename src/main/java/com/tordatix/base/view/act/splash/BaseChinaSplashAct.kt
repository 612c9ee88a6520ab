/*
 * Splash activity base that, on next, starts a SplashRunner bound to itself and cancels it in
 * onDestroy. Helpers request TopOn splash and insert ads with ids from AppConfig.
 */
package com.tordatix.base.view.act.splash

import com.tordatix.base.config.AppConfig
import com.tordatix.base.view.act.splash.runner.SplashRunner
import com.tordatix.log.KLog
import com.tordatix.topon.TopOnManager
import com.tordatix.topon.bean.AdSplashBean
import com.tordatix.topon.splash.OnAdSplashListener

abstract class BaseChinaSplashAct : BaseSplashAct() {
    /**
     * Reads the intent extra on every access, and an absent extra yields false.
     */
    val isHotStart: Boolean
        get() = intent.getBooleanExtra("host.start", false)
    val isUninstallIntent: Boolean
        get() = intent.getBooleanExtra("INTENT_UNINSTALL", false)

    abstract fun setLoadingProgress(progress: Int)

    private var splashRunner: SplashRunner? = null

    override fun next() {
        // The runner is kept in a field so onDestroy can cancel it.
        splashRunner = SplashRunner(this).also { it.run() }
    }

    fun preloadInsert() {
        TopOnManager.adInsertPrepare(this, AppConfig.topOn.insert)
    }

    fun showSplash(listener: OnAdSplashListener) {
        KLog.i("prepare top on")
        TopOnManager.adSplash(
            this,
            AdSplashBean(
                adId = AppConfig.topOn.splash,
                view = getAdSplash(),
            ),
            listener
        )
    }

    override fun onDestroy() {
        // The runner is cancelled before super.onDestroy, so it stops while the activity is still
        // alive.
        splashRunner?.cancel()
        splashRunner = null
        super.onDestroy()
    }
}
