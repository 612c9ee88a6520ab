package com.tordatix.base.view.act.splash.runner

import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.AppStatus
import com.tordatix.base.view.act.UnInstallAct
import com.tordatix.base.view.act.splash.BaseChinaSplashAct
import com.tordatix.base.view.act.splash.ui.SplashCountDown
import com.tordatix.base.view.vm.CommonShareVM
import com.tordatix.log.KLog
import com.tordatix.topon.splash.OnAdSplashListener
import com.tordatix.utils.startAct

/**
 * What the splash does once the user is registered: the uninstall shortcut opens the uninstall
 * page; otherwise the splash ad shows (unless pure mode or switched off) while the insert ad is
 * preloaded, and then the app goes on: to the main page on a cold start, back to where the user
 * was on a hot start (where the main page then shows an insert ad).
 */
class SplashRunner(private val act: BaseChinaSplashAct) {
    private val countDown = SplashCountDown(act)
    private var done = false

    fun run() {
        if (act.isUninstallIntent) {
            KLog.i("从卸载快捷方式进入")
            AppStatus.uninstall = true
            startAct(UnInstallAct::class.java)
            act.finish()
            return
        }
        if (act.isSkipAd() || !AppConfig.isAdSplashEnable) {
            KLog.i("不展示开屏广告")
            next()
            return
        }
        act.preloadInsert()
        countDown.start(AD_WAIT_MS, 0, 99)
        act.showSplash(object : OnAdSplashListener {
            override fun onAdFinish() = next()
            override fun onAdTimeOut() = next()
            override fun onAdFailed() = next()
        })
    }

    private fun next() {
        if (done) return
        done = true
        countDown.cancel()
        act.setLoadingProgress(100)
        if (act.isHotStart) {
            CommonShareVM.adInsertFromHot.value = true
            act.finish()
        } else {
            act.goToMain()
        }
    }

    fun cancel() {
        done = true
        countDown.cancel()
    }

    companion object {
        private const val AD_WAIT_MS = 5000L
    }
}
