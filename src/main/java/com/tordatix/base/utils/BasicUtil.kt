package com.tordatix.base.utils

import androidx.lifecycle.LifecycleOwner
import com.tordatix.base.config.AppConfig
import com.tordatix.base.enums.TrafficType
import com.tordatix.base.event.AppEvent
import com.tordatix.base.view.vm.CommonUserVM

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
}
