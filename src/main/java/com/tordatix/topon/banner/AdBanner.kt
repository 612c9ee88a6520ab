/*
 * Loads one banner ad into a caller-supplied FrameLayout and tears it down when the observed
 * lifecycle is destroyed. show() builds the banner view, passes its size as local extras, begins a
 * request in AdActivityState, starts loading and attaches the view. The shared adListener then
 * ends the request on load or failure, begins a show when the banner is displayed and ends it on
 * close. onDestroy ends both states and destroys the view, so show() must run before any callback
 * can touch the lateinit fields.
 */
package com.tordatix.topon.banner

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.banner.api.ATBannerExListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.tordatix.log.KLog
import com.tordatix.topon.utils.AdActivityState
import com.tordatix.topon.utils.AdUtils
import com.tordatix.utils.dp2px

class AdBanner: DefaultLifecycleObserver {

    /**
     * Container passed to show(); it is also cleared by onBannerClose and by onDestroy.
     */
    private lateinit var frameLayout: FrameLayout
    private lateinit var mBannerView: ATBannerView
    override fun onDestroy(owner: LifecycleOwner) {
        AdActivityState.endShow()
        AdActivityState.endRequest()
        super.onDestroy(owner)
        // Both lateinit fields are only set by show(); if the owner is destroyed before show()
        // ran, these lines are skipped.
        if (::mBannerView.isInitialized) mBannerView.destroy()
        if (::frameLayout.isInitialized) frameLayout.removeAllViews()
    }
    /**
     * Calling show() again replaces both fields, so onDestroy destroys only the newest banner; w
     * and h are given in dp.
     */
    fun show(context: ComponentActivity, placementId: String, frameLayout: FrameLayout, w: Int = 320, h: Int = 50) {
        this.frameLayout = frameLayout
        mBannerView = ATBannerView(context)
        mBannerView.setPlacementId(placementId)
        mBannerView.setBannerAdListener(adListener)

        //设置本地Extra，传入广告宽高（dp 转换为像素）
        val localMap: MutableMap<String, Any> = HashMap()
        localMap["key_width"] = dp2px(w)
        localMap["key_height"] = dp2px(h)
        mBannerView.setLocalExtra(localMap)

        // Begun before loadAd() so that the matching endRequest() in onBannerLoaded or
        // onBannerFailed comes after it, even if the result is delivered at once.
        AdActivityState.beginRequest()
        mBannerView.loadAd()
        frameLayout.addView(mBannerView)
    }
    /**
     * Created along with the object, but its callbacks read mBannerView and frameLayout, which are
     * set only by show().
     */
    private val adListener = object : ATBannerExListener{
        override fun onBannerLoaded() {
            AdActivityState.endRequest()
            KLog.i("onBannerLoaded")
        }

        override fun onBannerFailed(adError: AdError) {
            AdActivityState.endRequest()
            KLog.i("onBannerFailed: " + adError.fullErrorInfo)
        }

        override fun onBannerClicked(entity: ATAdInfo) {
            KLog.i("onBannerClicked:" + entity)
            AdUtils.printShowEcpmInfo(entity, 2)
        }

        override fun onBannerShow(entity: ATAdInfo) {
            AdActivityState.beginShow()
            KLog.i("onBannerShow:" + entity)
            AdUtils.printShowEcpmInfo(entity, 2)
        }

        override fun onBannerClose(entity: ATAdInfo) {
            AdActivityState.endShow()
            KLog.i("onBannerClose:" + entity)
            // Takes the view out of whatever parent holds it, then clears the container as well,
            // which also removes any other views in it.
            val mBannerView: ATBannerView = mBannerView
            if (mBannerView.parent != null) {
                val oldParent = mBannerView.parent as ViewGroup
                oldParent.removeView(mBannerView)
            }

            frameLayout.removeAllViews()
        }

        override fun onBannerAutoRefreshed(entity: ATAdInfo) {
            KLog.i("onBannerAutoRefreshed:" + entity)
        }

        override fun onBannerAutoRefreshFail(adError: AdError) {
            KLog.i("onBannerAutoRefreshFail: " + adError.fullErrorInfo)
        }

        override fun onDownloadConfirm(context: Context?, adInfo: ATAdInfo?, confirmInfo: ATNetworkConfirmInfo?) {
        }

        override fun onDeeplinkCallback(refresh: Boolean, adInfo: ATAdInfo, status: Boolean) {
            KLog.i("onDeeplinkCallback:" + adInfo + "--status:" + status)
        }
    }



}
