/*
 * Splash-screen base activity that counts cold and hot starts, asks for privacy consent on the
 * first creation in a process, then registers or refreshes the user and loads common config before
 * handing control to the subclass through next(). On the first creation the path runs consent,
 * then registerUser, then activation or a user-info request, then getCommonConfig and finally
 * next(). Later creations only add the ID badge and call next() directly. Subclasses supply the
 * layout, the ad container and navigation, while progress is shared through AppStatus,
 * AppConfig.oaid and CommonUserVM.
 */
package com.tordatix.base.view.act.splash

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.rainy.base.databinding.DialogPrivacyBinding
import com.tordatix.base.config.AppConfig
import com.tordatix.base.enums.TrackingEvent
import com.tordatix.base.utils.AppStatus
import com.tordatix.base.utils.BaseSp
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.CommonConfigUtil
import com.tordatix.base.utils.EventCreateUtil
import com.tordatix.base.utils.LoginUtil
import com.tordatix.base.utils.RemoteConfigStore
import com.tordatix.base.utils.UserInfoUtil
import com.tordatix.base.view.act.base.BaseAct
import com.tordatix.base.view.dialog.PrivacyDialog
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.log.KLog
import com.tordatix.utils.getDeviceId
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.random.Random
import kotlin.system.exitProcess
import kotlinx.coroutines.launch

abstract class BaseSplashAct : BaseAct() {
    abstract fun getLayoutId(): Int
    abstract fun next()
    abstract fun goToMain()
    abstract fun getAdSplash(): ViewGroup

    override fun getPageName(): String
        = "启动界面"
    override fun isAdInsertAd(): Boolean
        = false


    open fun isSkipAd(): Boolean {
        return BasicUtil.isPure()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recordStartType(savedInstanceState)
        setContentView(getLayoutId())
        // The flag is cleared before consent starts, so a splash re-created later in the same
        // process skips consent and registration.
        if (AppStatus.isFirstCreate) {
            KLog.i("首次启动 Splash")
            AppStatus.isFirstCreate = false
            initAgreePrivacy()
        } else {
            KLog.i("非首次启动 Splash")
            addBadgeToTopRightCorner()
            next()
        }
    }

    // 启动页屏蔽返回键
    override fun onBackPressed() {
    }


    /**
     * Refusing the privacy terms closes the activity and ends the whole process with status 0, so
     * the app never goes past the splash without consent.
     */
    private val actionRefresh: () -> Unit = {
        finish()
        exitProcess(0)
    }

    /**
     * Consent is stored before registration, so on the next cold start initAgreePrivacy goes
     * straight to registerUser.
     */
    private val actionAgree: () -> Unit = {
        AppStatus.setAgree()
        registerUser()
    }

    private fun initAgreePrivacy() {
        if (AppStatus.isAgree()) {
            KLog.i("user already agree privacy")
            registerUser()
        } else {
            KLog.i("user not agree privacy")
            PrivacyDialog().show(this, this::privacyDialogTheme, agree = actionAgree, refresh = actionRefresh)
        }
    }

    /**
     * 隐私弹窗更改布局，字体颜色，可在子类重写
     */
    open fun privacyDialogTheme(dialogPrivacyBinding: DialogPrivacyBinding) {}


    /**
     * A launch whose intent has IS_HOST_START set to true counts as hot. Otherwise it counts as
     * cold only when there is no saved state, so a splash restored after being killed adds to
     * neither count.
     */
    private fun recordStartType(savedInstanceState: Bundle?) {
        if (intent.getBooleanExtra(IS_HOST_START, false)) {
            val hotCount = BaseSp.incrementHotStartCount()
            KLog.i("热启动，累计次数: $hotCount")
        } else if (savedInstanceState == null) {
            val coldCount = BaseSp.incrementColdStartCount()
            KLog.i("冷启动，累计次数: $coldCount")
        }
    }

    /**
     * Every branch ends in getCommonConfig and so in next(). An empty user token means the device
     * has not been activated yet. A stored token means only the user info is refreshed.
     */
    private fun registerUser() {
        KLog.i("registerUser ")
        BasicUtil.getOAID {
            AppConfig.oaid = it
            if (CommonUserVM.userToken.value.isNullOrEmpty()) {
                KLog.i("首次启动激活设备")
                lifecycleScope.launch {
                    if (AppConfig.oaid.isEmpty()) {
                        KLog.i("oaid is empty")
                        // When the first OAID lookup came back empty it is asked for once more,
                        // and activation runs only if that second result is non-empty. If it is
                        // empty again, activation is skipped and getCommonConfig runs directly so
                        // next() is still reached.
                        BasicUtil.getOAID {
                            if (it.isNotEmpty()) {
                                AppConfig.oaid = it
                                KLog.i("get oaid success:$it")
                                lifecycleScope.launch { activeDevice() }
                            } else {
                                getCommonConfig()
                            }
                        }
                    } else {
                        KLog.i("oaid is not empty")
                        activeDevice()
                    }
                }
            } else {
                KLog.i("请求用户信息")
                lifecycleScope.launch {
                    // The badge is added only from the user-info callback, so it shows the user ID
                    // once one is known.
                    UserInfoUtil.getUserInfo {
                        addBadgeToTopRightCorner()
                    }
                    getCommonConfig()
                }
            }
        }
    }

    /**
     * Both outcomes call getCommonConfig, so a failed activation still reaches next(). User info
     * and the badge are fetched only after a successful activation.
     */
    internal suspend fun activeDevice() {
        LoginUtil.active(
            success = {
                KLog.i("激活成功")
                EventCreateUtil.event(TrackingEvent.USER_TRIGGER_ACTIVATE)
                getCommonConfig()
                lifecycleScope.launch {
                    UserInfoUtil.getUserInfo {
                        addBadgeToTopRightCorner()
                    }
                }
            },
            error = {
                KLog.i("激活失败:$it")
                EventCreateUtil.event(TrackingEvent.USER_TRIGGER_ACTIVATE_FAILED)
                getCommonConfig()
            }
        )
    }

    fun setUserIdStyle(textView: TextView) {
    }

    /**
     * The badge shows the user ID, or the device ID when no user ID is set. setUserIdStyle lets a
     * subclass style it before it is added.
     */
    internal fun addBadgeToTopRightCorner() {
        KLog.i("添加标识挂件的方法")
        val badge = TextView(this)
        val uid = CommonUserVM.userId.value
        badge.text = uid ?: com.tordatix.utils.getDeviceId()
        setUserIdStyle(badge)

        // 随机选择左上、右上、左下、右下角
        val gravity = when (Random.nextInt(4)) {
            0 -> Gravity.TOP or Gravity.LEFT       // 左上角
            1 -> Gravity.TOP or Gravity.RIGHT      // 右上角
            2 -> Gravity.BOTTOM or Gravity.LEFT    // 左下角
            else -> Gravity.BOTTOM or Gravity.RIGHT // 右下角
        }

        // 设置 LayoutParams 的 gravity 和外边距
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this.gravity = gravity
            // setMargins takes pixels, so the inset from the corner changes with screen density.
            setMargins(50, 100, 50, 100)
        }

        // 将挂件添加到 Activity 的根视图中
        (window.decorView as FrameLayout).addView(badge, layoutParams)
    }

    /**
     * The config request runs in lifecycleScope, so it is tied to this activity's lifecycle.
     * next() is called from the getConfig callback.
     */
    internal fun getCommonConfig() {
        lifecycleScope.launch {
            CommonConfigUtil()
                .getConfig() {
                    next()
                }
        }
    }

    companion object {
        /**
         * Intent extra key whose boolean value marks a start as hot in recordStartType.
         */
        const val IS_HOST_START = "host.start"
        const val INTENT_UNINSTALL = "INTENT_UNINSTALL"
        /**
         * The pattern must match the whole string: "30" gives true and "3a" gives false. The empty
         * string also matches, which is why updateBackTime checks isNotEmpty first.
         */
        private fun isNumeric(str: String): Boolean {
            val pattern: Pattern = Pattern.compile("[0-9]*")
            val isNum: Matcher = pattern.matcher(str)
            return isNum.matches()
        }

        /**
         * Reads time_out from the common_config remote values. For example, "15" sets backTime to
         * 15, while an empty or non-digit value leaves backTime as it was.
         */
        fun updateBackTime() {
            val data: String = RemoteConfigStore.get("common_config", "time_out")
            if (data.isNotEmpty() && isNumeric(data)) {
                KLog.i("热启动时间修改成:$data trafficIndex=${RemoteConfigStore.trafficIndex}")
                AppConfig.backTime = Integer.parseInt(data)
            }
        }
    }
}
