/*
 * Wraps the TopOn ad SDK in one process-wide facade. init stores the TopOnConfig, applies SDK
 * settings and starts the SDK, so it must run before any ad call. Banner, native and reward
 * placements come from that config, while interstitial placements are passed in by the caller. The
 * banner, splash, reward and interstitial helpers are shared for the life of the process, but each
 * native call creates its own AdNative. Interstitial and reward calls hand their helper a
 * PageStateProvider that reads the activity's current page state.
 */
package com.tordatix.topon

import android.app.Application
import android.os.Build
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.debug.api.ATDebuggerUITest
import com.anythink.network.toutiao.TTATInitManager
import com.anythink.splashad.api.ATSplashAdListener
import com.tordatix.basic.act.BasePageStateAct
import com.tordatix.basic.enums.PageState
import com.tordatix.basic.listener.PageStateProvider
import com.tordatix.log.KLog
import com.tordatix.topon.banner.BannerAdHelper
import com.tordatix.topon.banner.SimpleATBannerListener
import com.tordatix.topon.bean.AdSplashBean
import com.tordatix.topon.config.TopOnConfig
import com.tordatix.topon.interstitial.InterstitialAdHelper
import com.tordatix.topon.interstitial.SimpleATInterstitialAutoEventListener
import com.tordatix.topon.nat.AdNative
import com.tordatix.topon.reward.AdAutoRewardEventListener
import com.tordatix.topon.reward.RewardAdHelper
import com.tordatix.topon.splash.AdSplash
import com.tordatix.topon.splash.OnAdSplashListener
import com.tordatix.topon.utils.AdActivityState
import com.tordatix.utils.Utils

/**
 * TopOn广告单例
 */
object TopOnManager {

    /**
     * These helpers are created once and reused by every activity, so any state they hold is
     * app-wide.
     */
    private val adBanner = BannerAdHelper()
    private val adSplash = AdSplash()
    private val adReward = RewardAdHelper()
    private val adInsert = InterstitialAdHelper()

    /**
     * init replaces this. Ad calls made before init read a default-constructed TopOnConfig.
     */
    private var config: TopOnConfig = TopOnConfig()

    fun adBanner(
        context: ComponentActivity,
        frameLayout: FrameLayout,
        width: Int = 320,
        height: Int = 50,
        listener: SimpleATBannerListener? = null
    ) {
        KLog.i("Banner广告")
        // The size defaults to 320x50, and the placement id always comes from config.banner.
        adBanner.show(context, frameLayout, config.banner, width, height, listener)
    }

    fun adInterstitial(
        context: BasePageStateAct,
        placementId: String,
        listener: SimpleATInterstitialAutoEventListener? = null
    ) {
        KLog.i("插屏广告")
        // Ties the auto-show registration to this activity's lifetime: on destroy, the placement
        // is removed from the shared helper.
        context.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                KLog.i("name:${context.javaClass.simpleName} remove $placementId")
                adInsert.removeAutoShow(placementId)
            }
        })
        // The provider reads context.pageState on every call, so the helper sees the page's
        // current state rather than a copy taken at registration.
        adInsert.autoShow(context, placementId,object :PageStateProvider{
            override fun getPageName(): String {
                return context.javaClass.simpleName
            }

            override fun getPageState(): PageState {
                return context.pageState
            }

        }, listener)
    }

    fun adInsertPrepare(
        context: BasePageStateAct,
        placementId: String
    ) {
        // When a cached ad is ready, this returns before adding an observer or registering
        // anything.
        if (adInsert.isAdReady(placementId)) {
            KLog.i("插屏广告 预加载 有缓存 不用请求")
            return
        }
        context.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                adInsert.removeAutoShow(placementId)
            }
        })
        // Registers with a fixed page name, BACKGROUND state and no listener, which marks this as
        // a preload rather than a display tied to this page.
        adInsert.autoShow(context, placementId,object :PageStateProvider{
            override fun getPageName(): String {
                return "预加载使用"
            }

            override fun getPageState(): PageState {
                return PageState.BACKGROUND
            }

        }, null)
    }

    fun adNative(
        context: ComponentActivity,
        width: Int,
        height: Int,
        fl: FrameLayout,
        function: (() -> Unit)? = null
    ) {
        KLog.i("信息流广告")
        // Each call gets a new AdNative, which observes the activity's lifecycle, so several
        // native ads can exist at once.
        val an = AdNative()
        context.lifecycle.addObserver(an)
        an.show(context, config.native, fl, width, height, function)
    }

    fun adReward(
        context: BasePageStateAct,
        finish: (ATAdInfo?) -> Unit,
        noFinish: () -> Unit,
        failed: () -> Unit
    ) {
        KLog.i("激励广告 autoShow")
        // AdAutoRewardEventListener routes the outcome to finish, noFinish or failed. The
        // placement id comes from config.reward.
        adReward.autoShow(context, AdAutoRewardEventListener(finish, noFinish, failed), config.reward
        , object :PageStateProvider{
                override fun getPageName(): String {
                    return context.javaClass.simpleName
                }

                override fun getPageState(): PageState {
                    return context.pageState
                }

            })
    }

    fun adSplash(
        context: BasePageStateAct,
        bean: AdSplashBean,
        listener: OnAdSplashListener,
        listener1: ATSplashAdListener? = null,
    ) {
        // The shared splash helper is passed as an argument to its own show call.
        adSplash.show(context, bean, adSplash, listener, listener1)
    }

    fun init(
        application: Application,
        config: TopOnConfig,
        appKey: String,
        channel: String = "Test",
        debugMode: Boolean = true,

        ) {
        KLog.i("init")

        // Stored before the SDK starts, so the config.id used below comes from this config.
        this@TopOnManager.config = config
        // debugMode defaults to true, so callers must pass false to skip test logging and
        // integration checks.
        if (debugMode) {
            ATSDK.setNetworkLogDebug(true) //当你的集成出现问题，把SDK的Log日志打开，可筛选"anythink"查看
            ATSDK.integrationChecking(application) //测试appID与支持网络的集成情况。请在和所有Topon的广告位上传测试机的Android id， 填写 appid 与 appkey 等广告平台广告配置之后使用。
            ATSDK.testModeDeviceInfo(application) { netWorkInfo ->
                "deviceInfo: $netWorkInfo"
            }
        }


        // Android 9 及以上，非主进程使用 WebView 时设置数据目录后缀
        initFirst(application)
        // Direct download for the Toutiao adapter, personalized-ad status 1 and the channel are
        // all set before ATSDK.init.
        TTATInitManager.getInstance().setIsOpenDirectDownload(true)
        ATSDK.setPersonalizedAdStatus(1)
        ATSDK.setChannel(channel)

        // The SDK is initialised with config.id and appKey, then started.
        ATSDK.init(application, config.id, appKey)

        ATSDK.start()
    }

    fun initCustomMap(customMap: Map<String, Any?>) {
        ATSDK.initCustomMap(customMap)
    }


    /**
     * From API 28, processes cannot share a WebView data directory. Each non-main process
     * therefore gets its process name as a suffix, and the main process keeps the default
     * directory.
     */
    fun initFirst(application: Application) {
        if (Build.VERSION.SDK_INT >= 28) {
            val processName: String = Application.getProcessName()
            if (application.packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    fun initPlacementCustomMap(placementId: String, customMap: Map<String, Any>) {
        ATSDK.initPlacementCustomMap(placementId, customMap)
    }

    /**
     * These three getters pass straight through to AdActivityState.
     */
    fun isAdActive() = AdActivityState.isActive()
    fun isAdRequesting() = AdActivityState.isRequesting()
    fun isAdShowing() = AdActivityState.isShowing()

    /**
     * Opens the SDK debugger UI using the global Utils.app instead of a passed-in Application.
     */
    fun showDebuggerTest() {
        /**
         * 测试模式
         */
        ATDebuggerUITest.showDebuggerUI(
            Utils.app, "YOUR_TOPON_DEBUG_KEY"
        )
    }




}
