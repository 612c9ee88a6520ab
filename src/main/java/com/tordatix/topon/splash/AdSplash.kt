package com.tordatix.topon.splash

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.tordatix.basic.act.BasePageStateAct
import com.tordatix.basic.enums.PageState
import com.tordatix.log.KLog
import com.tordatix.topon.bean.AdSplashBean
import com.tordatix.topon.utils.AdActivityState
import com.tordatix.topon.utils.AdUtils

/**
 * 开屏广告: loads the splash placement and shows it in the bean's container once loaded, while
 * the page is in the foreground. The listener gets one outcome: finish after the ad is dismissed,
 * timeout, or failed when there is no ad.
 */
class AdSplash {

    private var splashAd: ATSplashAd? = null

    fun show(
        context: BasePageStateAct,
        bean: AdSplashBean,
        adSplash: AdSplash,
        listener: OnAdSplashListener,
        listener1: ATSplashAdListener? = null
    ) {
        KLog.i("开屏广告 load:${bean.adId}")
        AdActivityState.beginRequest()
        var done = false
        fun finish(block: () -> Unit) {
            if (done) return
            done = true
            block()
        }
        adSplash.splashAd = ATSplashAd(context, bean.adId, object : ATSplashAdListener {
            override fun onAdLoaded(isTimeout: Boolean) {
                AdActivityState.endRequest()
                listener1?.onAdLoaded(isTimeout)
                if (isTimeout) {
                    finish { listener.onAdTimeOut() }
                    return
                }
                val ad = adSplash.splashAd ?: return
                if (context.pageState == PageState.FOREGROUND && ad.isAdReady) {
                    ad.show(context, bean.view)
                } else {
                    KLog.e("开屏广告 页面不在前台:${context.pageState}")
                    finish { listener.onAdFailed() }
                }
            }

            override fun onAdLoadTimeout() {
                AdActivityState.endRequest()
                listener1?.onAdLoadTimeout()
                finish { listener.onAdTimeOut() }
            }

            override fun onNoAdError(error: AdError?) {
                AdActivityState.endRequest()
                KLog.e("开屏广告 onNoAdError:${error?.getFullErrorInfo()}")
                listener1?.onNoAdError(error)
                finish { listener.onAdFailed() }
            }

            override fun onAdShow(info: ATAdInfo?) {
                AdActivityState.beginShow()
                AdUtils.printShowEcpmInfo(info, AdUtils.TYPE_SHOW)
                listener1?.onAdShow(info)
            }

            override fun onAdClick(info: ATAdInfo?) {
                AdUtils.printShowEcpmInfo(info, AdUtils.TYPE_CLICK)
                listener1?.onAdClick(info)
            }

            override fun onAdDismiss(info: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
                AdActivityState.endShow()
                listener1?.onAdDismiss(info, extraInfo)
                finish { listener.onAdFinish() }
            }
        })
        adSplash.splashAd?.loadAd()
    }
}
