/*
 * Wraps the WeChat open SDK's login, payment and sharing behind one singleton. init creates and
 * registers the IWXAPI and stores the app id and secret. Each login, pay or share call creates its
 * request object on first use and then starts the action. A result arrives as an intent that
 * create hands to the SDK, which calls eventHandler. onResp then routes each response by its
 * command type to the stored WxLogin, WxPay or WxShare.
 */
package com.tordatix.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.DrawableRes
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tordatix.login.bean.WxPayBean
import com.tordatix.login.request.WXScene
import com.tordatix.login.request.WxLogin
import com.tordatix.login.request.WxPay
import com.tordatix.login.request.WxShare

object WechatUtil {

    private const val TAG = "WechatLogin"
    /**
     * These are created on first use and then kept, so onResp can pass a later response to the
     * same instance that started the request.
     */
    private var wxLogin: WxLogin? = null
    private var wxPay: WxPay? = null
    private var wxShare: WxShare? = null
    /**
     * This is null until init runs. Each call on it in this object uses ?., so a call made before
     * init does nothing rather than throw.
     */
    internal var api: IWXAPI? = null
        private set
    /**
     * Because this is lateinit, reading appId or secret before init throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var appId: String
        private set
    internal lateinit var secret: String
        private set
    private val eventHandler = object : IWXAPIEventHandler {
        override fun onReq(req: BaseReq) {
            "req:$req".log(TAG)
        }

        // A response whose type matches none of the three commands, or whose handler was never
        // created, is logged and then dropped.
        override fun onResp(resp: BaseResp) {
            "wechat resp errorCode:${resp.errCode} type:${resp.type}".log(TAG)
            when (resp.type) {
                ConstantsAPI.COMMAND_SENDAUTH -> {//登录
                    wxLogin?.resp(resp)
                }
                ConstantsAPI.COMMAND_PAY_BY_WX -> {//支付
                    wxPay?.resp(resp)
                }
                ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {//分享
                    wxShare?.resp(resp)
                }
                else -> {}
            }
        }
    }

    /**
     * Pins the JVM method name to the form Kotlin gives internal members of a module named
     * wechat_release.
     */
    @JvmName("create\$wechat_release")
    internal fun create(act: Activity) {
        // The SDK parses the incoming intent and calls eventHandler. The activity is finished
        // right after, even when api is still null.
        api?.handleIntent(act.intent, eventHandler)
        act.finish()
    }

    fun init(context: Context, appID: String, secret: String) {
        this.secret = secret
        appId = appID
        // The true argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(context, appID, true)
        val registerApp = api?.registerApp(appID)
        "register app success:$registerApp".log(TAG)
        // The receiver is registered on the application context rather than the passed one. On the
        // refresh broadcast, it registers the app again with the same id.
        context.applicationContext
            .registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    api?.registerApp(appID)
                }

            }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_EXPORTED)
    }

    fun isInstallWeChat(): Boolean {
        // Returns false before init, while api is still null.
        return api?.isWXAppInstalled ?: false
    }

    fun login(success: () -> Unit, failed: (Throwable) -> Unit) {
        // The WxLogin is created only on the first login, and later logins reuse it.
        if (wxLogin == null) {
            wxLogin = WxLogin()
        }
        wxLogin?.login(success, failed)
    }

    fun pay(info: WxPayBean, action: (success: Boolean, content: Throwable) -> Unit) {
        // As with login, one WxPay is created lazily and then reused for every payment.
        if (wxPay == null) {
            wxPay = WxPay()
        }
        wxPay?.pay(info, action)
    }

    fun shareImage(
        @DrawableRes imageRes: Int,
        @WXScene scene: Int = WXSceneSession,
        function: ((success: Boolean) -> Unit)? = null
    ) {
        if (wxShare == null) {
            wxShare = WxShare()
        }
        // The callback is handed to WxShare before the share request starts, because the share
        // response reaches that same WxShare later through onResp.
        wxShare?.registerAction(function)
        wxShare?.shareImage(imageRes, scene)
    }

    fun shareMusic(
        url: String, title: String, desc: String,
        @DrawableRes thumbRes: Int,
        @WXScene scene: Int = WXSceneSession,
        function: ((success: Boolean) -> Unit)? = null
    ) {
        if (wxShare == null) {
            wxShare = WxShare()
        }
        wxShare?.registerAction(function)
        wxShare?.shareMusic(url, title, desc, thumbRes, scene)
    }

    fun shareText(
        text: String,
        @WXScene scene: Int = WXSceneSession,
        function: ((success: Boolean) -> Unit)? = null
    ) {
        if (wxShare == null) {
            wxShare = WxShare()
        }
        wxShare?.registerAction(function)
        wxShare?.shareText(text, scene)
    }

    fun shareVideo(
        url: String, title: String, desc: String,
        @DrawableRes thumbRes: Int,
        @WXScene scene: Int = WXSceneSession,
        function: ((success: Boolean) -> Unit)? = null
    ) {
        if (wxShare == null) {
            wxShare = WxShare()
        }
        wxShare?.registerAction(function)
        wxShare?.shareVideo(url, title, desc, thumbRes, scene)
    }

    fun shareWeb(
        url: String, title: String, desc: String,
        @DrawableRes thumbRes: Int,
        @WXScene scene: Int = WXSceneSession,
        function: ((success: Boolean) -> Unit)? = null
    ) {
        if (wxShare == null) {
            wxShare = WxShare()
        }
        wxShare?.registerAction(function)
        // For the web share, the call on WxShare is named shareUrl.
        wxShare?.shareUrl(url, title, desc, thumbRes, scene)
    }

    /**
     * 分享图片
     * @param imgPath 图片地址
     */
    fun shareImage(
        imgPath: String,
        @WXScene scene: Int = WXSceneSession,
        function: ((success: Boolean) -> Unit)? = null
    ) {
        if (wxShare == null) {
            wxShare = WxShare()
        }
        wxShare?.registerAction(function)
        // Passes the path string on to WxShare, whereas the drawable overload above sends a
        // resource id.
        wxShare?.shareImage(imgPath, scene)
    }

    /**
     * 分享视频
     */
    fun shareVideo(
        path: String,
        title: String,
        desc: String,
        @WXScene scene: Int = WXSceneSession,
        function: ((success: Boolean) -> Unit)? = null
    ) {
        if (wxShare == null) {
            wxShare = WxShare()
        }
        wxShare?.registerAction(function)
        // Unlike the other shareVideo, this overload takes a local path and sends no thumbnail
        // resource.
        wxShare?.shareVideo(path, title, desc, scene)
    }

}

/** Logs this message under the given tag. */
private fun String.log(tag: String) = com.tordatix.log.KLog.i("$tag: $this")
