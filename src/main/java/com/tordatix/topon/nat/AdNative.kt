/*
 * Loads one native ad for a placement and shows it inside a caller's FrameLayout, reporting
 * request and show phases to AdActivityState. show() adds an ATNativeAdView to the container,
 * builds the ATNative with a load listener and starts loadAd(). When the load callback finds the
 * ad ready, showAd() takes the cached ad, wires its event and close listeners and binds it to the
 * view. The impression callback moves AdActivityState from request to show, and the close button
 * ends the show, destroys the ad and clears the container. The lifecycle callbacks run only once
 * this object is added as an observer of a lifecycle.
 */
package com.tordatix.topon.nat

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.ATAdStatusInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import com.tordatix.log.KLog
import com.tordatix.topon.utils.AdActivityState
import com.tordatix.topon.utils.AdUtils
import com.tordatix.utils.top.appWidth

class AdNative : DefaultLifecycleObserver {
    /**
     * Set by show() and run after a user closes the ad, once the container has been emptied.
     */
    private var actionClose: (() -> Unit)? = null
    private var frameLayout: FrameLayout? = null
    /**
     * Rebuilt on each showAd() call and passed to prepare() together with the view.
     */
    private var mNativePrepareInfo: ATNativePrepareInfo? = null
    /**
     * The ad now bound to the view; showAd() destroys the previous one before replacing it.
     */
    private var mNativeAd: NativeAd? = null
    private var mATNativeView: ATNativeAdView? = null
    /**
     * Created in show(); every other method that reads it must run after show().
     */
    private lateinit var mATNative: ATNative


    /**
     * 销毁广告
     */
    private fun destroyAd() {
        // Only the current ad is released; the ATNative loader and its listeners are kept.
        mNativeAd?.destory()
    }


    /**
     * isAdReady
     *
     * @return 广告是否准备展示
     */
    private fun isAdReady(): Boolean {
        // The SDK reports readiness, so this decides whether onNativeAdLoaded shows the ad or
        // requests again.
        val atAdStatusInfo: ATAdStatusInfo = mATNative.checkAdStatus()
        val isReady: Boolean = atAdStatusInfo.isReady
        KLog.i("isAdReady: $isReady")
        return isReady
    }

    /**
     * loadAd
     *
     * @param adViewWidth  广告容器宽度
     * @param adViewHeight 广告容器高度, 默认为应用宽度 * 3/4
     */
    private fun loadAd(
        adViewWidth: Int = appWidth,
        adViewHeight: Int = appWidth * 3 / 4
    ) {
        //开始 loading
        AdActivityState.beginRequest()
        //开始 加载广告，传递参数
        val localParams = HashMap<String, Any>()

        //for self render
        localParams["key_width"] = adViewWidth
        // With the default arguments and appWidth 1080, the height is 1080 * 3 / 4 = 810.
        localParams["key_height"] = adViewHeight

        //for express
        localParams["gdtad_height"] = ViewGroup.LayoutParams.WRAP_CONTENT
        // The local extras must be set before makeAdRequest() so this request reads the sizes.
        mATNative.setLocalExtra(localParams)
        mATNative.makeAdRequest()
    }


    /**
     * 展示广告
     */
    private fun showAd() {
        // Reads the ad the SDK has cached for this placement; it may be null even after a load
        // callback.
        val nativeAd = mATNative.nativeAd

        if (nativeAd == null) {
            KLog.e("this placement no cache!")
            return
        }
        KLog.i("show ad")
        // Destroys the ad from an earlier show before the new one takes its place.
        mNativeAd?.destory()
        this.mNativeAd = nativeAd
        nativeAd.setNativeEventListener(object : ATNativeEventListener {
            override fun onAdImpressed(view: ATNativeAdView?, info: ATAdInfo?) {
                // The request phase ends only at impression, so AdActivityState stays in request
                // until the ad is actually seen.
                AdActivityState.endRequest()
                AdActivityState.beginShow()
                KLog.i("native ad onAdImpressed:\n$info")
                AdUtils.printShowEcpmInfo(info, 1)
            }

            override fun onAdClicked(view: ATNativeAdView?, info: ATAdInfo?) {
                KLog.i("native ad onAdClicked:\n$info")
                AdUtils.printShowEcpmInfo(info,1)
            }

            override fun onAdVideoStart(view: ATNativeAdView?) {
                KLog.i("native ad onAdVideoStart")
            }

            override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {
                KLog.i("native ad onAdVideoProgress:${progress}")
            }

            override fun onAdVideoEnd(view: ATNativeAdView?) {
                KLog.i("native ad onAdVideoEnd")
            }
        })

        // Closing ends the show phase that the impression began, then tears down the ad and the
        // views.
        mNativeAd?.setDislikeCallbackListener(object : ATNativeDislikeListener() {
            override fun onAdCloseButtonClick(view: ATNativeAdView, entity: ATAdInfo) {
                AdActivityState.endShow()
                KLog.i("native ad onAdCloseButtonClick")
                destroyAd()
                // Removes the ATNativeAdView itself from the container, not only the ad's content.
                frameLayout?.removeAllViews()
                actionClose?.invoke()
            }

        })

        // Clears anything drawn by an earlier ad before the new one is rendered.
        mATNativeView?.removeAllViews()
        val adMaterial = mNativeAd!!.adMaterial
        System.out.print(adMaterial)
        mNativePrepareInfo = null
        try {

            // pass views
            mNativePrepareInfo = ATNativePrepareExInfo()

            // Express ads are rendered into the container by the SDK; other ads only go through
            // prepare().
            if (mNativeAd != null && mNativeAd!!.isNativeExpress()) {
                mNativeAd?.renderAdContainer(mATNativeView, null)
            }
        } catch (e: Exception) {
            KLog.e("failed:${e.message}")
        }

        // Binds the ad to the view and the prepare info so that impressions and clicks are
        // tracked.
        mNativeAd?.prepare(mATNativeView, mNativePrepareInfo)

        mATNativeView!!.setVisibility(View.VISIBLE)
    }

    //--------------------------------------------------------------------------------------------- lifecycle
    override fun onDestroy(owner: LifecycleOwner) {
        // Both phases are ended here in case the activity dies during a request or while the ad is
        // shown.
        AdActivityState.endShow()
        AdActivityState.endRequest()
        super.onDestroy(owner)
        mNativeAd?.destory()
        // Detaching the listeners keeps late SDK callbacks from reaching this object after it is
        // destroyed.
        mATNative.setAdListener(null)
        mATNative.setAdSourceStatusListener(null)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Pause and resume go to the current ad only; they do nothing while no ad has been shown.
        mNativeAd?.onPause()
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        mNativeAd?.onResume()
        super.onResume(owner)
    }

    /**
     * @param context 你的宿主 activity
     * @param placementId 广告位 id
     * @param frameLayout 容器
     * @param height 高度
     * @param adViewWidth 广告容器宽度
     * @param actionClose 广告关闭时回调
     */
    fun show(
        context: ComponentActivity,
        placementId: String,
        frameLayout: FrameLayout,
        height: Int,
        adViewWidth: Int,
        actionClose: (() -> Unit)? = null
    ) {
        // A new ad view is added on every call, so calling show() twice on the same container
        // stacks two views.
        val view = ATNativeAdView(context)
        frameLayout.addView(view)
        mATNativeView = view
        this.frameLayout = frameLayout
        this.actionClose = actionClose

        KLog.i("prepare load native")
        mATNative = ATNative(context, placementId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                KLog.i("onNativeAdLoaded")
                // If the ad is not ready yet, the same sizes are requested again and each load
                // repeats this check.
                if (!isAdReady()) {
                    KLog.e("is not ready")
                    loadAd(adViewWidth, height)
                } else {
                    showAd()
                }
            }

            // A failed load ends the request phase; nothing is shown and actionClose is not
            // called.
            override fun onNativeAdLoadFail(adError: AdError) {
                AdActivityState.endRequest()
                KLog.i("onNativeAdLoadFail, ${adError.getFullErrorInfo()}")
            }

        })
        // The source status listener only logs bidding and waterfall steps and does not change any
        // state.
        mATNative.setAdSourceStatusListener(object : ATAdSourceStatusListener {
            override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo) {
                KLog.i("onAdSourceBiddingAttempt: $adInfo")
            }

            override fun onAdSourceBiddingFilled(adInfo: ATAdInfo) {
                KLog.i("onAdSourceBiddingFilled: $adInfo")
            }

            override fun onAdSourceBiddingFail(adInfo: ATAdInfo, adError: AdError) {
                KLog.i("onAdSourceBiddingFail Info: $adInfo")
                KLog.i("onAdSourceBiddingFail error: ${adError.getFullErrorInfo()}")
            }

            override fun onAdSourceAttempt(adInfo: ATAdInfo) {
                KLog.i("onAdSourceAttempt: $adInfo")
            }

            override fun onAdSourceLoadFilled(adInfo: ATAdInfo) {
                KLog.i("onAdSourceLoadFilled: $adInfo")
            }

            override fun onAdSourceLoadFail(adInfo: ATAdInfo, adError: AdError) {
                KLog.i("onAdSourceLoadFail Info: $adInfo")
                KLog.i("onAdSourceLoadFail error: ${adError.getFullErrorInfo()}")
            }

        })
        // The request starts only after both listeners are attached, so no callback can be missed.
        loadAd(adViewWidth, height)
    }
}
