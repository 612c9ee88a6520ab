/*
 * Splash screen built on BaseChinaSplashAct that supplies the ad container and the layout. When
 * goToMain is called, it opens the banner intro on the first run and MainAct on every run after
 * that. It then starts a config request and finishes itself.
 */
package com.tordatix.coin.ui.act

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.model.change.voice.utils.SystemConfigUtil
import com.tordatix.base.view.act.splash.BaseChinaSplashAct
import com.tordatix.coin.R
import com.tordatix.utils.startAct
import com.tordatix.utils.sp.spGetBoolean
import com.tordatix.utils.sp.spPutBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * @Description 闪屏页
 */
class SplashAct : BaseChinaSplashAct() {

    @SuppressLint("WrongViewCast")
    override fun getAdSplash(): ViewGroup = findViewById(R.id.fl)

    override fun getLayoutId(): Int {
        return R.layout.act_splash
    }

    override fun goToMain() {
        // The flag is written before BannerAct starts, so the intro appears only on the first
        // launch, even if the user leaves it partway through.
        if (spGetBoolean("sp_constant_version_1.KEY_BANNER_FIRST")) {
            startAct(MainAct::class.java)
        } else {
            spPutBoolean("sp_constant_version_1.KEY_BANNER_FIRST", true)
            startAct(BannerAct::class.java)
        }
        // Config is requested from an app-wide scope, so the request outlives this activity's
        // finish.
        GlobalScope.launch {
            SystemConfigUtil.request()
        }
        finish()

    }

    override fun setLoadingProgress(progress: Int) {
    }
}
