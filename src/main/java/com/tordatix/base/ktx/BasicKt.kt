/*
 * Wraps the TopOn ad calls for banner, rewarded video, interstitial and native ads behind a shared
 * gate, and opens WebAct for a URL. Each ad function first checks isPure() and then, only when a
 * configKey is passed, isEnableConfigWithKey. Failing either check hides the container for banner
 * and native ads, calls finish with null for reward ads, or simply returns for interstitials.
 * Reward and interstitial ads also require the activity to be a BasePageStateAct. All of these are
 * extensions on BasicUtil, so they share its checks.
 */
@file:JvmName("BasicKt")

package com.tordatix.base.ktx

import android.content.Intent
import android.graphics.Color
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.tordatix.base.config.AppConfig
import com.tordatix.base.enums.TrackingEvent
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.EventCreateUtil
import com.tordatix.base.view.act.WebAct
import com.tordatix.base.view.dialog.LoadDialog
import com.tordatix.basic.act.BasePageStateAct
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.log.KLog
import com.tordatix.topon.TopOnManager
import com.tordatix.topon.interstitial.SimpleATInterstitialAutoEventListener
import com.tordatix.utils.Utils
import com.tordatix.utils.dp2px
import com.tordatix.utils.isDarkTheme
import com.tordatix.utils.toast
import com.tordatix.utils.top.getAppWidth

/**
 * banner 广告
 */
fun BasicUtil.adBanner(
    context: ComponentActivity,
    frameLayout: FrameLayout,
    width: Int = 320,
    height: Int = 50,
    configKey: String? = null
) {
    // When isPure() is true, no ad is requested and the container is hidden through
    // ViewBindingAdapter.gone.
    if (isPure()) {
        ViewBindingAdapter.gone(frameLayout, true)
        return
    }
    // A null configKey skips the per-key check, so the banner then depends only on isPure().
    if (configKey != null && !isEnableConfigWithKey(configKey)) {
        ViewBindingAdapter.gone(frameLayout, true)
        return
    }
    TopOnManager.adBanner(context, frameLayout, width, height)
}

/**
 * 激励视频广告
 */
fun BasicUtil.adReward(
    context: FragmentActivity,
    @ColorInt textColor: Int = Color.parseColor(if (isDarkTheme()) "#ffffff" else "#000000"),
    configKey: String? = null,
    actionCancel: (() -> Unit)? = null,
    actionFinish: (() -> Unit)? = null,
    finish: ((info: ATAdInfo?) -> Unit),
) {
    // A failed gate still calls finish, passing null, so the caller's flow continues without ad
    // info.
    if (isPure()) {
        finish.invoke(null)
        return
    }
    if (configKey != null && !isEnableConfigWithKey(configKey)) {
        finish.invoke(null)
        return
    }
    // A context that is not a BasePageStateAct ends the call after logging, and none of the
    // callbacks is invoked.
    if (context !is BasePageStateAct) {
        KLog.e("context is not BasePageStateAct")
        return
    }
    val loadDialog = LoadDialog()
    // Hides the loading dialog whenever this activity resumes, for example when it returns from a
    // screen shown over it.
    context.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            loadDialog.hideDialog()
        }
    })
    loadDialog.showDialog(context, textColor)
    TopOnManager.adReward(
        context,
        {
            EventCreateUtil.event(TrackingEvent.AD_REWARD_EARNED)
            finish.invoke(it)
        },
        {
            EventCreateUtil.event(TrackingEvent.AD_REWARD_CANCEL)
            // Without actionCancel a default toast is shown; passing actionCancel replaces that
            // toast.
            if (actionCancel == null) toast("需要观看完整视频才行哦～")
            else actionCancel.invoke()
        },
        {
            // The third callback hides the dialog directly, then shows a toast and calls
            // actionFinish if one was given.
            loadDialog.hideDialog()
            toast("广告加载失败,请重新尝试")
            actionFinish?.invoke()
        }
    )
}
/**
 * 插屏广告
 */
fun BasicUtil.adInterstitial(
    context: FragmentActivity,
    configKey: String? = null,
    placementId: String = AppConfig.topOn.insert,
    listener: SimpleATInterstitialAutoEventListener? = null,
) {
    if (isPure()) return
    if (configKey != null && !isEnableConfigWithKey(configKey)) return
    if (context !is BasePageStateAct) {
        KLog.e("context is not BasePageStateAct")
        return
    }
    TopOnManager.adInterstitial(context, placementId, listener)
}
/**
 * 信息流广告
 */
fun BasicUtil.adNative(
    context: ComponentActivity,
    viewGroup: FrameLayout,
    width: Int = getAppWidth(),
    height: Int = dp2px(320),
    configKey: String? = null,
    actionGone: (() -> Unit)? = null
) {
    if (isPure()) {
        ViewBindingAdapter.gone(viewGroup, true)
        return
    }
    if (configKey != null && !isEnableConfigWithKey(configKey)) {
        ViewBindingAdapter.gone(viewGroup, true)
        return
    }
    // TopOnManager.adNative takes height before width, the reverse of this function's parameter
    // order; the defaults are the app width and 320 dp.
    TopOnManager.adNative(context, height, width, viewGroup, actionGone)
}

fun BasicUtil.startWebAct(
    url: String?,
    title: String? = "",
    @ColorInt titleColor: Int = Color.BLACK,
    backRes: Int? = null,
    hasTitle: Boolean = true,
    actionScrollToBottom: (() -> Unit)? = null
) {
    // The callback is handed over through a static field on WebAct rather than the intent, so each
    // call replaces the previous one, including with null.
    WebAct.actionScrollToBottom = actionScrollToBottom
    Utils.app.startActivity(Intent(Utils.app, WebAct::class.java).apply {
        // This flag is required because the activity is started from the application context, not
        // from an Activity.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        putExtra("title", title)
        putExtra("url", url)
        putExtra("titleColor", titleColor)
        putExtra("backRes", backRes)
        putExtra("hasTitle", hasTitle)
    })
}
