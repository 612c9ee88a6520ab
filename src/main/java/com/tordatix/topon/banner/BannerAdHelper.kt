/*
 * Creates banner ad views on demand, loads each into a given container and keeps it in a list
 * until it is clicked or released. show() sizes the banner from explicit pixels or from the screen
 * width. It wires a listener that first updates AdActivityState and then forwards each event to
 * the optional SimpleATBannerListener. It then attaches the view, begins a request and loads it.
 * release() detaches and destroys every tracked view and clears the list, so the helper can be
 * used again afterwards.
 */
package com.tordatix.topon.banner

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.tordatix.log.KLog
import com.tordatix.topon.utils.AdActivityState

class BannerAdHelper {
    /**
     * Views still owned by this helper; an entry leaves the list on a click or on release().
     */
    private val mBannerViewList = mutableListOf<ATBannerView>()
    fun release() {
        mBannerViewList.forEach {
            val parent = it.parent
            if (parent is ViewGroup) {
                parent.removeView(it)
            }
            it.destroy()
            // Clear both states, so a release during loading or showing never leaves
            // AdActivityState stuck.
            AdActivityState.endShow()
            AdActivityState.endRequest()
        }
        // Emptied so that a second release() does not destroy the same views again.
        mBannerViewList.clear()
    }

    /**
     * Several calls may be active at once, each adding its own view to the list; height and width
     * are taken as pixels and are not converted from dp.
     */
    fun show(
        mActivity: Activity,
        /**adView Parent*/
        adContainer: FrameLayout,
        placementId: String,
        height: Int? = null,
        width: Int? = null,
        listener: SimpleATBannerListener? = null
    ) {
        val mBannerView = ATBannerView(mActivity)

        val bannerWidth = width ?: mActivity.resources.displayMetrics.widthPixels
        // 未指定高度时按宽度的 1/5
        mBannerView.setLocalExtra(
            mapOf(
                "key_width" to bannerWidth,
                "key_height" to (height ?: bannerWidth / 5)
            )
        )
        mBannerView.setPlacementId(placementId)
        // Every per-source callback is empty, so this listener is set but reacts to nothing.
        mBannerView.setAdSourceStatusListener(object : ATAdSourceStatusListener {
            override fun onAdSourceAttempt(adInfo: ATAdInfo?) {

            }

            override fun onAdSourceLoadFilled(adInfo: ATAdInfo?) {

            }

            override fun onAdSourceLoadFail(adInfo: ATAdInfo?, adError: com.anythink.core.api.AdError?) {
            }

            override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo?) {
            }

            override fun onAdSourceBiddingFilled(adInfo: ATAdInfo?) {
            }

            override fun onAdSourceBiddingFail(adInfo: ATAdInfo?, adError: com.anythink.core.api.AdError?) {
            }

        })

        mBannerView.setBannerAdListener(object : ATBannerListener {
            override fun onBannerLoaded() {
                AdActivityState.endRequest()
                KLog.i("onBannerLoaded")
                listener?.onBannerLoaded()
            }

            override fun onBannerFailed(adError: AdError?) {
                AdActivityState.endRequest()
                KLog.i("onBannerFailed, p0: " + adError?.fullErrorInfo)
                listener?.onBannerFailed(adError)
            }

            // A click ends the show and removes the view from both the container and the list, so
            // release() no longer destroys it.
            override fun onBannerClicked(adInfo: ATAdInfo?) {
                AdActivityState.endShow()
                KLog.i("onBannerClicked, p0: " + adInfo)
                adContainer.removeView(mBannerView)
                mBannerViewList.remove(mBannerView)
                listener?.onBannerClicked(adInfo)
            }

            override fun onBannerShow(adInfo: ATAdInfo?) {
                AdActivityState.beginShow()
                KLog.i("onBannerShow, p0: " + adInfo)
                listener?.onBannerShow(adInfo)
            }

            override fun onBannerClose(adInfo: ATAdInfo?) {
                AdActivityState.endShow()
                KLog.i("onBannerClose, p0: " + adInfo)
                listener?.onBannerClose(adInfo)
            }

            override fun onBannerAutoRefreshed(adInfo: ATAdInfo?) {
                KLog.i("onBannerAutoRefreshed, p0: " + adInfo)
                listener?.onBannerAutoRefreshed(adInfo)
            }

            override fun onBannerAutoRefreshFail(adError: AdError?) {
                KLog.i("onBannerAutoRefreshFail, p0: " + adError?.fullErrorInfo)
                listener?.onBannerAutoRefreshFail(adError)
            }

        })

        // Attached before loading and added to the list only after loadAd(); from then on
        // release() handles it.
        adContainer.addView(mBannerView)
        AdActivityState.beginRequest()
        mBannerView.loadAd()
        mBannerViewList.add(mBannerView)
    }
}
