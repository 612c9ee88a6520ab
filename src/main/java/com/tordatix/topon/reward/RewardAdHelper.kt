/*
 * Keeps one set of placement ids registered with the SDK's reward auto-load. The first call starts
 * the auto-load, and later calls add new ids to it. autoShow shows the ad at once if it is cached
 * and the page is in the foreground. Otherwise it sets mNeedShow, and the load listener shows the
 * ad through mShowOnLoad when that placement loads. mNeedShow, mShowPlacementId and mShowOnLoad
 * are shared between calls and the load listener, so only the latest autoShow call is served.
 * MyListener wraps the caller's listener and marks the start and end of each showing in
 * AdActivityState.
 */
package com.tordatix.topon.reward

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.tordatix.basic.enums.PageState
import com.tordatix.basic.listener.PageStateProvider
import com.tordatix.log.KLog
import com.tordatix.topon.utils.AdActivityState

/**
 * 激励广告工具类
 */
class RewardAdHelper {

    /**
     * Mirrors the ids registered with the SDK. When the set is empty, the next autoShow starts the
     * auto-load again, which also happens after release or after the last id is removed.
     */
    private val mAutoLoadRewardAdPlacementIdSet: MutableSet<String> = mutableSetOf()

    /**
     * Assigned by autoShow but never read here; MyListener gets the listener directly instead.
     */
    private var mATRewardVideoAutoEventListener: AdAutoRewardEventListener? = null

    /**
     * 自动加载并展示激励广告
     */
    fun autoShow(
        mActivity: Activity,
        mATRewardVideoAutoEventListener: AdAutoRewardEventListener? = null,
        placementId: String,
        mPageStateProvider: PageStateProvider
    ) {
        // Only the latest call is kept: an ad that loads later shows with its activity, listener
        // and page state.
        this.mATRewardVideoAutoEventListener = mATRewardVideoAutoEventListener
        mShowPlacementId = placementId
        // A new wrapper is made on each call, so each showing reports to the listener passed for
        // that call.
        val listener = MyListener(mActivity, mATRewardVideoAutoEventListener)
        // The page state is checked when the load finishes, not when autoShow is called. A load
        // that finishes while the page is in the background shows nothing.
        mShowOnLoad = {
            if (mPageStateProvider.getPageState() === PageState.FOREGROUND) {
                KLog.i("激励广告 show")
                ATRewardVideoAutoAd.show(mActivity, placementId, listener)
            }
        }

        // Only this first-call path registers the load listener, so one listener serves every
        // placement added later.
        if (mAutoLoadRewardAdPlacementIdSet.isEmpty()) {
            KLog.i("激励广告 mAutoLoadInterstitialAdPlacementIdSet is empty")
            //没有任何广告 则首次直接初始化进行广告的加载等
            mAutoLoadRewardAdPlacementIdSet.add(placementId)
            val placementIdArray = arrayOf(placementId)
            // This listener reads the helper's fields, so every load is judged against the latest
            // autoShow call.
            ATRewardVideoAutoAd.init(mActivity, placementIdArray, object :
                ATRewardVideoAutoLoadListener {
                override fun onRewardVideoAutoLoadFail(loadedPlacementId: String?, e: AdError?) {
                    AdActivityState.endRequest()
                    KLog.i("激励广告 onRewardVideoAutoLoadFail, p0: $loadedPlacementId, p1: ${e?.fullErrorInfo}")
                }

                override fun onRewardVideoAutoLoaded(loadedPlacementId: String?) {
                    AdActivityState.endRequest()
                    KLog.i("激励广告 onRewardVideoAutoLoaded, p0: $loadedPlacementId")
                    // The ad shows on load only if the loaded placement is the one the last autoShow
                    // call found uncached and the page is still in the foreground; on that load the
                    // flag is cleared either way, so one load shows at most one ad.
                    if (loadedPlacementId == mShowPlacementId) {
                        if (mNeedShow) mShowOnLoad()
                        mNeedShow = false
                    }
                }
            })
        }
        // On the first call the branch above has already added the id, so this is skipped. On
        // later calls each new id is added only once.
        if (!mAutoLoadRewardAdPlacementIdSet.contains(placementId)) {
            KLog.i("激励广告 mAutoLoadInterstitialAdPlacementIdSet add placementId:$placementId")
            mAutoLoadRewardAdPlacementIdSet.add(placementId)
            ATRewardVideoAutoAd.addPlacementId(placementId)
        }

        //广告是否已经缓存
        val adReady = ATRewardVideoAutoAd.isAdReady(placementId)
        mNeedShow = !adReady
        if (!adReady) {
            AdActivityState.beginRequest()
        }
        // This check reads mNeedShow after it has been set, so a show happens either here or on
        // load, never both from one call.
        if (!mNeedShow && mPageStateProvider.getPageState() === PageState.FOREGROUND) {
            ATRewardVideoAutoAd.show(mActivity, placementId, listener)
        }

    }

    /**
     * True only while the last autoShow is waiting for its placement to load.
     */
    private var mNeedShow = false

    private var mShowPlacementId: String? = null

    private var mShowOnLoad: () -> Unit = {}

    /**
     * Unregisters every id and empties the set. The pending show fields are left as they are.
     */
    fun release() {
        for (placementId in mAutoLoadRewardAdPlacementIdSet) {
            ATRewardVideoAutoAd.removePlacementId(placementId)
        }
        mAutoLoadRewardAdPlacementIdSet.clear()
    }


    /**
     * Removes one id from both the set and the SDK. If it was the last one, the next autoShow
     * starts the auto-load again.
     */
    fun removeAutoShow(placementId: String) {
        mAutoLoadRewardAdPlacementIdSet.remove(placementId)
        ATRewardVideoAutoAd.removePlacementId(placementId)
    }

    /**
     * Forwards every callback to the optional wrapped listener. It adds AdActivityState.beginShow
     * on play start and endShow on close, and does nothing extra when playing fails.
     */
    class MyListener(
        private var mActivity: Activity,
        private var mATRewardVideoAutoEventListener: AdAutoRewardEventListener?
    ) :
        ATRewardVideoAutoEventListener() {
        override fun onReward(info: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onReward(info)
        }

        override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {
            AdActivityState.beginShow()
            mATRewardVideoAutoEventListener?.onRewardedVideoAdPlayStart(info)
        }

        override fun onRewardedVideoAdPlayEnd(info: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onRewardedVideoAdPlayEnd(info)
        }

        override fun onRewardedVideoAdPlayFailed(e: AdError?, info: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onRewardedVideoAdPlayFailed(e, info)
        }

        override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
            AdActivityState.endShow()
            mATRewardVideoAutoEventListener?.onRewardedVideoAdClosed(info)
        }

        override fun onRewardedVideoAdPlayClicked(info: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onRewardedVideoAdPlayClicked(info)
        }

    }
}
