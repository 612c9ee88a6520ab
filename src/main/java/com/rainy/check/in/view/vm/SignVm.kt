/*
 * Runs the reward actions of a check-in screen. Each click handler either forwards to a
 * host-supplied lambda or shows an ad, turns the ad's ecpm into stars through TaskUtil, and shows
 * GetStarDialog. Stars are credited and actionUpdateStar refreshes the display only inside that
 * dialog's callback. The host must assign every lateinit lambda before a handler that reads it
 * runs, or an UninitializedPropertyAccessException is thrown. The insert and splash flows share
 * one shape: return early when TaskUtil.isOver(key, 20) is true, otherwise show a LoadDialog and
 * hide it when the ad shows, fails, or the activity resumes.
 */
package com.rainy.check.`in`.view.vm

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.rainy.check.`in`.utils.SignUtil
import com.rainy.check.`in`.utils.TaskUtil
import com.rainy.check.`in`.view.dialog.GetStarDialog
import com.tordatix.base.BaseViewModel
import com.tordatix.base.config.AppConfig
import com.tordatix.base.ktx.adInterstitial
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.GoodUtil
import com.tordatix.base.view.act.base.BaseAct
import com.tordatix.base.view.dialog.LoadDialog
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.log.KLog
import com.tordatix.topon.TopOnManager
import com.tordatix.topon.bean.AdSplashBean
import com.tordatix.topon.interstitial.SimpleATInterstitialAutoEventListener
import com.tordatix.topon.splash.OnAdSplashListener
import com.tordatix.utils.runUIThread
import com.tordatix.utils.toast

class SignVm : BaseViewModel() {
    /**
     * These callbacks are supplied by the host. Handlers call actionAct() again at each use
     * instead of caching it, so every step acts on whatever activity the host returns at that
     * moment.
     */
    lateinit var actionUpdateStar: () -> Unit
    lateinit var actionStar: () -> Unit
    lateinit var actionDialog: () -> Unit
    lateinit var actionAct: () -> FragmentActivity
    lateinit var actionViewGroup: () -> ViewGroup
    lateinit var actionGuiZheDialog: () -> Unit

    /**
     * GoodUtil is registered as an observer of the activity lifecycle. Its callback waits 500 ms
     * on the UI thread and then offers a fixed 300 stars, which are credited only inside the
     * dialog's callback.
     */
    fun clickGood() {
        GoodUtil {
            runUIThread(500) {
                GetStarDialog().show(actionAct(), 300) {
                    TaskUtil.addStarFormTask(300)
                    actionUpdateStar()
                }
            }
        }.apply { actionAct().lifecycle.addObserver(this) }
    }

    fun clickUrl() {
        actionGuiZheDialog()
    }

    fun clickInsert() {
        // This returns before any dialog, observer or ad is created, so a capped key leaves no
        // lifecycle observer behind.
        if (TaskUtil.isOver("Insert", 20)) {
            toast("今日已领取")
            return
        }
        val dialog = LoadDialog()
        // Hide the loading dialog once the activity comes back to the foreground
        actionAct().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                dialog.hideDialog()
            }
        })
        dialog.showDialog(actionAct())

        BasicUtil.adInterstitial(actionAct(), listener = object : SimpleATInterstitialAutoEventListener() {
            override fun onInterstitialAdClose(info: ATAdInfo?) {
                KLog.i("ecpm:${info?.ecpm}")
                runUIThread(500) {
                    // A null info or ecpm falls back to 0, and toInt truncates the value. For
                    // example, ecpm 12.7 is converted as 12 under the Insert key.
                    val star = TaskUtil.ecpmConvertStar(info?.ecpm?.toInt() ?: 0, "Insert")
                    GetStarDialog().show(actionAct(), star) {
                        TaskUtil.addStarFormTask(star)
                        // setSize runs only inside the dialog callback, so the Insert count
                        // advances together with the star credit rather than when the ad merely
                        // closes.
                        TaskUtil.setSize("Insert")
                        actionUpdateStar()
                    }
                }
            }

            override fun onInterstitialAdShow(info: ATAdInfo?) {
                super.onInterstitialAdShow(info)
                dialog.hideDialog()
            }

            override fun onInterstitialAdVideoError(error: AdError?) {
                super.onInterstitialAdVideoError(error)
                dialog.hideDialog()
                toast("加载失败,请重新尝试")
            }
        })
    }

    fun clickReward() {
        // This path has no cap check and no loading dialog. The first lambda receives the ad info
        // and starts the same ecpm-to-star path under the Reward key, while the second only shows
        // a toast.
        TaskUtil.adReward(actionAct(), {
            KLog.i("ecpm:${it?.ecpm}")
            runUIThread(500) {
                val star = TaskUtil.ecpmConvertStar(it?.ecpm?.toInt() ?: 0, "Reward")
                GetStarDialog().show(actionAct(), star) {
                    TaskUtil.addStarFormTask(star)
                    TaskUtil.setSize("Reward")
                    actionUpdateStar()
                }
            }
        }, {
            toast("需要观看完整视频才能领取奖励哦")
        })
    }

    fun clickSplash() {
        if (TaskUtil.isOver("Splash", 20)) {
            toast("今日已领取")
            return
        }
        val dialog = LoadDialog()
        // Hide the loading dialog once the activity comes back to the foreground
        actionAct().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                dialog.hideDialog()
            }
        })
        dialog.showDialog(actionAct())
        // The container is fetched once so that onAdLoaded and onAdFinish toggle visibility on the
        // same view instance.
        val group = actionViewGroup()
        // actionAct() is cast to BaseAct, so a host activity of another type throws
        // ClassCastException here, after the loading dialog is already showing.
        TopOnManager.adSplash(
            context = actionAct() as BaseAct,
            bean = AdSplashBean(AppConfig.topOn.splash, view = group),
            listener = object : OnAdSplashListener {
                // Only onAdFailed, onNoAdError and onAdShow hide the loading dialog. Both timeout
                // callbacks leave it visible until the activity resumes.
                override fun onAdTimeOut() {

                }

                override fun onAdFinish() {
                    ViewBindingAdapter.gone(group, true)
                }

                override fun onAdFailed() {
                    dialog.hideDialog()
                    toast("加载失败.请充新尝试")
                }

            },
            listener1 = object : ATSplashAdListener {
                override fun onAdClick(info: ATAdInfo?) {

                }

                // Stars are awarded on dismissal, through the same ecpm conversion and setSize
                // sequence as the insert flow but under the Splash key.
                override fun onAdDismiss(info: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
                    KLog.i("ecpm:${info?.ecpm}")
                    runUIThread(500) {
                        val star = TaskUtil.ecpmConvertStar(info?.ecpm?.toInt() ?: 0, "Splash")
                        GetStarDialog().show(actionAct(), star) {
                            TaskUtil.addStarFormTask(star)
                            TaskUtil.setSize("Splash")
                            actionUpdateStar()
                        }
                    }
                }

                override fun onAdLoadTimeout() {

                }

                override fun onNoAdError(error: AdError?) {
                    dialog.hideDialog()
                }

                override fun onAdLoaded(isTimeout: Boolean) {
                    ViewBindingAdapter.gone(group, false)
                }

                override fun onAdShow(info: ATAdInfo?) {
                    dialog.hideDialog()
                }
            }
        )
    }

    fun clickStar() {
        // The activity is passed to SignUtil.star, and actionStar runs from its callback.
        // clickBuQian instead calls actionStar directly, without going through SignUtil.
        SignUtil.star(activity = actionAct()) { actionStar() }
    }

    fun clickSignDialog() {
        actionDialog()
    }

    fun clickBuQian() {
        actionStar()
    }

}
