/*
 * Drives TopOn's auto-loading interstitial ads so that each request is shown either right away or
 * as soon as its ad loads. autoShow registers the placement with ATInterstitialAutoAd: it calls
 * init when the local set is empty and addPlacementId for later new placements. It then shows at
 * once if an ad is ready and the page is in the foreground, or otherwise marks a show as pending.
 * The load listener is created once and reads the pending fields written by the latest autoShow.
 * MyListener forwards ad events to the caller, reports shows and clicks, and marks show start and
 * end in AdActivityState.
 */
package com.tordatix.topon.interstitial

import android.app.Activity
import androidx.activity.ComponentActivity
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.tordatix.basic.enums.PageState
import com.tordatix.basic.listener.PageStateProvider
import com.tordatix.log.KLog
import com.tordatix.topon.utils.AdActivityState
import com.tordatix.topon.utils.AdUtils
import com.tordatix.utils.hook.insert.InsertHook
import com.tordatix.utils.hook.insert.util.InsertSecure

/**
 * 插屏广告
 */
class InterstitialAdHelper {

    /**
     * Placement ids currently registered for auto-loading. When the set is empty, the next
     * autoShow calls init rather than addPlacementId.
     */
    private val mAutoLoadInterstitialAdPlacementIdSet: MutableSet<String> = LinkedHashSet()
    /**
     * True while an autoShow is waiting for its placement to load. autoShow sets it from the ad's
     * readiness, and the loaded callback clears it.
     */
    private var mNeedShow: Boolean = false
    private var mProxyATInterstitialAutoEventListener: MyListener? = null
    /**
     * These three pending fields are overwritten by every autoShow and only read by the load
     * callback; they are never cleared.
     */
    private var mPendingActivity: ComponentActivity? = null
    private var mPendingPlacementId: String? = null
    private var mPendingPageStateProvider: PageStateProvider? = null

    /**
     * Diagnostic dump of cached ads and status. Null or empty caches log a single line.
     */
    private fun logPlacementId(placementId: String) {
        KLog.i("插屏广告 缓存信息打印")
        val caches = ATInterstitialAutoAd.checkValidAdCaches(placementId)
        if (caches == null || caches.isEmpty()) {
            KLog.i("插屏广告 checkValidAdCaches is empty")
        } else {
            for (info in caches) {
                KLog.i("$info")
            }
        }
        val status = ATInterstitialAutoAd.checkAdStatus(placementId)
        KLog.i("插屏广告 checkAdStatus:$status")
    }


    /**
     * @param placementId 广告位id
     * @param listener    可选
     */
    fun autoShow(mActivity: ComponentActivity, placementId: String,mPageStateProvider:PageStateProvider,listener: SimpleATInterstitialAutoEventListener?=null) {
        // Each call replaces the proxy, so a deferred show reports its events to the most recent
        // caller's listener.
        mProxyATInterstitialAutoEventListener = MyListener(mActivity, listener)
        mPendingActivity = mActivity
        mPendingPlacementId = placementId
        mPendingPageStateProvider = mPageStateProvider
        // The pending fields are set before init, so the load callback can read them once it
        // fires.
        if (mAutoLoadInterstitialAdPlacementIdSet.isEmpty()) {
            KLog.i("插屏广告 mAutoLoadInterstitialAdPlacementIdSet is empty")
            mAutoLoadInterstitialAdPlacementIdSet.add(placementId)
            ATInterstitialAutoAd.init(
                mActivity, arrayOf(placementId),
                object : ATInterstitialAutoLoadListener {
                    // A failed load ends the request but leaves mNeedShow unchanged, so a later
                    // successful load of the same placement can still be shown.
                    override fun onInterstitialAutoLoadFail(id: String?, error: AdError?) {
                        AdActivityState.endRequest()
                        KLog.e("插屏广告 onInterstitialAutoLoadFail, p0: $id, p1: ${error?.getFullErrorInfo()}")
                    }

                    // This callback was created on the first autoShow; it reads the activity,
                    // placement id and page provider of the most recent autoShow call.
                    override fun onInterstitialAutoLoaded(id: String?) {
                        AdActivityState.endRequest()
                        // These return only if a field is null; autoShow fills all three before
                        // registering this listener.
                        val mActivity = mPendingActivity ?: return
                        val placementId = mPendingPlacementId ?: return
                        val mPageStateProvider = mPendingPageStateProvider ?: return
                        KLog.i("插屏广告 onInterstitialAutoLoaded,  $id ,"+" name:"+mPageStateProvider.getPageName())
                        val pageState = mPageStateProvider.getPageState()
                        // For example, after autoShow(A) a load of placement B fails the id check
                        // and only logs, leaving A still pending.
                        if (mNeedShow && id == placementId && pageState==PageState.FOREGROUND) {
                            KLog.i("插屏广告 show"+" name:"+mPageStateProvider.getPageName())
                            ATInterstitialAutoAd.show(mActivity,placementId,mProxyATInterstitialAutoEventListener)
                        }else{
                            KLog.e("插屏广告 mNeedShow:$mNeedShow placementID:$placementId, isAdReady:${ATInterstitialAutoAd.isAdReady(placementId)}"
                                    +" name:"+mPageStateProvider.getPageName()
                                    +" pageState:" + pageState)
                            logPlacementId(placementId)
                        }
                        // Cleared after the awaited placement loads, so one pending request shows at most one ad.
                        if (id == placementId) mNeedShow = false
                    }
                })
        }
        if (!mAutoLoadInterstitialAdPlacementIdSet.contains(placementId)) {
            KLog.i("插屏广告 mAutoLoadInterstitialAdPlacementIdSet add placementId: $placementId")
            mAutoLoadInterstitialAdPlacementIdSet.add(placementId)
            ATInterstitialAutoAd.addPlacementId(placementId)
        }
        // On the first call before any load, isAdReady is false, so mNeedShow becomes true and the
        // show waits for onInterstitialAutoLoaded.
        mNeedShow =!ATInterstitialAutoAd.isAdReady(placementId)
        if (mNeedShow){
            //广告未准备好，等待加载完成后再show广告
            AdActivityState.beginRequest()
        }
        if(!mNeedShow){
            val pageState = mPageStateProvider.getPageState()
            KLog.i("插屏广告 stats:$pageState"+" name:"+mPageStateProvider.getPageName())
            // If the ad is ready but the page is not in the foreground, nothing is shown and
            // nothing stays pending; the ad remains cached.
            if (pageState == PageState.FOREGROUND) {
                ATInterstitialAutoAd.show(mActivity, placementId, mProxyATInterstitialAutoEventListener)
            }
        }else{
            logPlacementId(placementId)
        }
    }

    fun isAdReady(placementId: String):Boolean{
        return ATInterstitialAutoAd.isAdReady(placementId)
    }

    /**
     * Unregisters every placement and empties the set, so the next autoShow starts over with init.
     */
    fun release() {
        for (placementId in mAutoLoadInterstitialAdPlacementIdSet) {
            ATInterstitialAutoAd.removePlacementId(placementId)
        }
        mAutoLoadInterstitialAdPlacementIdSet.clear()
    }

    /**
     * Removes one placement; if it was the last one, the next autoShow calls init again.
     */
    fun removeAutoShow(placementId: String){
        mAutoLoadInterstitialAdPlacementIdSet.remove(placementId)
        ATInterstitialAutoAd.removePlacementId(placementId)
    }

    /**
     * 通用插屏监听
     */
    class MyListener(
        private var act: Activity,
        private var mATInterstitialAutoEventListener: SimpleATInterstitialAutoEventListener?)
        : ATInterstitialAutoEventListener() {
        /**
         * Wraps the caller's optional listener: every callback is forwarded to it when present,
         * alongside logging and reporting.
         */
        override fun onInterstitialAdClicked(info: ATAdInfo?) {
            KLog.i("插屏广告 onInterstitialAdClicked $info")
            AdUtils.printShowEcpmInfo(info,2)
            mATInterstitialAutoEventListener?.onInterstitialAdClicked(info)
            //上报插屏点击及收益
            InsertHook.adInsertClick(
                act,
                info?.getNetworkName(),
                info?.getEcpmWithCurrency(ATAdConst.CURRENCY.RMB),
                info?.getRequestId()
            )
        }

        override fun onInterstitialAdClose(info: ATAdInfo?) {
            // Pairs with beginShow in onInterstitialAdShow to bracket the time an ad is on screen.
            AdActivityState.endShow()
            KLog.i("插屏广告 onInterstitialAdClose")
            mATInterstitialAutoEventListener?.onInterstitialAdClose(info)
        }

        override fun onInterstitialAdShow(info: ATAdInfo?) {
            AdActivityState.beginShow()
            KLog.i("插屏广告 onInterstitialAdShow $info")
            AdUtils.printShowEcpmInfo(info,1)
            mATInterstitialAutoEventListener?.onInterstitialAdShow(info)
            //上报插屏展示及收益
            InsertHook.adInsertShow(act,info?.networkName,info?.getEcpmWithCurrency(ATAdConst.CURRENCY.RMB))
            InsertSecure.adInsertShow(act)
        }

        override fun onInterstitialAdVideoEnd(info: ATAdInfo?) {
            KLog.i("插屏广告 onInterstitialAdVideoEnd")
            mATInterstitialAutoEventListener?.onInterstitialAdVideoEnd(info)
        }

        override fun onInterstitialAdVideoError(e: AdError?) {
            KLog.i("插屏广告 onInterstitialAdVideoError")
            mATInterstitialAutoEventListener?.onInterstitialAdVideoError(e)
        }

        override fun onInterstitialAdVideoStart(info: ATAdInfo?) {
            KLog.i("插屏广告 onInterstitialAdVideoStart")
            mATInterstitialAutoEventListener?.onInterstitialAdVideoStart(info)
        }
    }
}
