package com.tordatix.base.utils

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.tordatix.base.bean.member.MemberResult
import com.tordatix.base.config.AppConfig
import com.tordatix.base.enums.TrafficType
import com.tordatix.base.event.AppEvent
import com.tordatix.base.ktx.startWebAct
import com.tordatix.base.view.act.FeedAct
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.core.request.asResponse
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.umeng.plugin.UMPlugin
import com.tordatix.utils.KeepAliveUtil
import com.tordatix.utils.Utils
import com.tordatix.utils.appName
import com.tordatix.utils.appVersionName
import com.tordatix.utils.startAct
import com.tordatix.utils.toast
import com.tordatix.utils.writeClipBoardInfo

/**
 * The app's questions about the user, VIP and remote-config state (kept by CommonUserVM, BaseSp
 * and RemoteConfigStore), and its common actions. Feature modules add their own as extensions.
 * Callers read some answers as properties and some as calls, so those come in both forms.
 */
object BasicUtil {

    fun isLogin() = CommonUserVM.isLogIn.value == true

    val isLogin: Boolean
        @JvmName("isLoginValue") get() = isLogin()

    fun isVIP() = CommonUserVM.isVIP.value == true

    val isVIP: Boolean
        @JvmName("isVIPValue") get() = isVIP()

    /** VipConfig type of the user: 0 none, 1 lifetime, 2 year, 3 month, 4 day, 6 expired. */
    val vipType: Int get() = CommonUserVM.vipType.value ?: 0

    fun getUserId(): String = CommonUserVM.userId.value ?: ""

    val userId: String
        @JvmName("userIdValue") get() = getUserId()

    fun getAppId(): String = CommonUserVM.appId.value ?: ""

    val appId: String
        @JvmName("appIdValue") get() = getAppId()

    /** In review: the server has not said the app is online (also the answer when it can't be asked). */
    fun isAudit() = BaseSp.onLineStatus != 1

    val isAudit: Boolean
        @JvmName("isAuditValue") get() = isAudit()

    fun isInWriteList() = BaseSp.writeList == 1

    val isInWriteList: Boolean
        @JvmName("isInWriteListValue") get() = isInWriteList()

    val isPaidTraffic: Boolean get() = BaseSp.trafficType == TrafficType.PAID

    /** Ads switched off by the app or by the remote config (ad_close). */
    val isAdClose: Boolean get() = AppConfig.isAdClose

    /** Pure mode: no ads and no hot-start splash, in review, for white-listed devices and VIPs. */
    fun isPure() = isAudit() || isInWriteList() || isVIP() || isAdClose

    val isPure: Boolean
        @JvmName("isPureValue") get() = isPure()

    /** The floating "no ads" icon of the main page is switched on remotely. */
    fun isCommonSusAdClose() = isEnableCommonConfigWithKey("common_sus_ad_close")

    /** Paid content may be unlocked with a good review. */
    fun isFreeWithGood() = BaseSp.isCommonFreeGood

    val config: String get() = BaseSp.config

    fun getConfigWithKey(key: String) = BaseSp.getAppConfigWithKey(key)

    fun isEnableConfigWithKey(key: String) = getConfigWithKey(key) == "1"

    fun isEnableCommonConfigWithKey(key: String) = RemoteConfigStore.isEnabled("common_config", key)

    fun logout() = CommonUserVM.exit()

    fun postEvent(event: Any) = AppEvent.postEvent(event)

    fun <T> observeForever(clazz: Class<T>, action: (T) -> Unit) = AppEvent.observeForever(clazz, action)

    fun <T> observer(owner: LifecycleOwner, clazz: Class<T>, action: (T) -> Unit) =
        AppEvent.observer(owner, clazz, action)

    /** The device's OAID (from UMeng) once it is known. */
    fun getOAID(action: (String) -> Unit) = UMPlugin.getOaId(action)

    /** Reloads the user (and VIP state) from the server. */
    suspend fun notifyUserInfo() = UserInfoUtil.getUserInfo()

    /** The member plans on sale for this app and channel. */
    suspend fun getMember() = runCatching {
        HttpUtils.get("mall-info/member/product/app/list")
            .addCommonHeard()
            .addParam("channel", AppConfig.channel)
            .asResponse<BaseResponse<List<MemberResult>>>()
    }

    /** Opens this app's page in the app market (to rate it). */
    fun launchAppDetail() = startOutside(Uri.parse("market://details?id=${Utils.app.packageName}")) {
        toast("未找到应用市场")
    }

    /** Writes to the app's contact mailbox; without a mail app the address is copied. */
    fun sendEmail() = startOutside(Uri.parse("mailto:$EMAIL"), {
        putExtra(Intent.EXTRA_SUBJECT, "意见反馈-$appName-$appVersionName")
        putExtra(Intent.EXTRA_TEXT, "\n\n渠道: ${AppConfig.channel}\nID: ${getUserId()}\n")
    }) {
        writeClipBoardInfo(EMAIL)
        toast("已经复制邮箱:$EMAIL")
    }

    /** Joins the app's QQ group (AppConfig.qqGroup is the group key); without QQ the key is copied. */
    fun startQQGroup() = startOutside(
        Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=" + Uri.encode("http://qm.qq.com/cgi-bin/qm/qr?from=app&p=android&jump_from=webapi&k=${AppConfig.qqGroup}"))
    ) {
        writeClipBoardInfo(AppConfig.qqGroup)
        toast("未安装QQ,已复制群号")
    }

    /** Opens the user agreement; the action runs once the reader has scrolled it to the bottom. */
    fun startAgreement(actionScrollToBottom: (() -> Unit)? = null) =
        startWebAct(AppConfig.agreement, "用户协议", actionScrollToBottom = actionScrollToBottom)

    /** Opens the privacy policy; the action runs once the reader has scrolled it to the bottom. */
    fun startPrivacy(actionScrollToBottom: (() -> Unit)? = null) =
        startWebAct(AppConfig.privacy, "隐私政策", actionScrollToBottom = actionScrollToBottom)

    /** Opens the feedback page, in the caller's colours where given. */
    @JvmOverloads
    fun startFeed(customColor: String? = null, customLLColor: String? = null, customSubColor: String? = null) =
        startAct(FeedAct::class.java) {
            putExtra(FeedAct.CUSTOM_COLOR, customColor)
            putExtra(FeedAct.CUSTOM_LL_COLOR, customLLColor)
            putExtra(FeedAct.CUSTOM_SUB_COLOR, customSubColor)
        }

    fun autoStart() = KeepAliveUtil.autoStart()

    fun startBatteryOptimizations() = KeepAliveUtil.startBatteryOptimizations()

    fun openBatterySetting() = KeepAliveUtil.openBatterySetting()

    private const val EMAIL = "report@mail.example"

    private fun startOutside(uri: Uri, extras: Intent.() -> Unit = {}, failed: () -> Unit) {
        runCatching {
            Utils.app.startActivity(Intent(Intent.ACTION_VIEW, uri).apply {
                if (uri.scheme == "mailto") action = Intent.ACTION_SENDTO
                extras()
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }.onFailure { failed() }
    }
}
