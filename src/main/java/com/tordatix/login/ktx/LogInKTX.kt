/*
 * Extension functions on BasicUtil that expose the login entry points. QQ and WeChat login wrap
 * their helpers, log each outcome and then forward it to the caller's callbacks. A deprecated
 * launcher starts one of two login activities with display options passed as intent extras. The
 * dialog entry creates a fresh LogInDialog on every call, so the agreement tick always starts
 * unticked.
 */
package com.tordatix.login.ktx

import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.rainy.login.databinding.DialogLoginBinding
import com.tordatix.base.utils.BasicUtil
import com.tordatix.log.KLog
import com.tordatix.login.WechatUtil
import com.tordatix.login.act.LogInAct
import com.tordatix.login.act.LogInPhoneAct
import com.tordatix.login.dialog.LogInDialog
import com.tordatix.qq.utils.QQLoginHelper
import com.tordatix.utils.startAct

/**
 * QQ 登录
 */
fun BasicUtil.loginWithQQ(
    context: FragmentActivity,
    success: () -> Unit,
    failed: (Throwable) -> Unit
) {
    // The failure Throwable is logged and then passed unchanged to failed.
    QQLoginHelper.login(context, {
        KLog.i("QQ登录成功")
        success()
    }, {
        KLog.i("QQ登录失败:$it")
        failed(it)
    })
}

/**
 * 微信登录
 */
fun BasicUtil.loginWithWechat(
    success: () -> Unit,
    failed: (Throwable) -> Unit
) {
    WechatUtil.login({
        KLog.i("微信登录成功")
        success()
    }, {
        KLog.i("微信登录失败:$it")
        failed(it)
    })
}

@Deprecated(
    "使用 LoginLauncher",
    level = DeprecationLevel.WARNING
)
fun BasicUtil.startLogInAct(
    isNight: Boolean = true,
    title: String? = null,
    desc: String? = null,
    bgRes: Int? = -1,
    needId: Boolean = true,
    needQq: Boolean = true
) {
    // needQq picks LogInAct when true and LogInPhoneAct when false; the extras are the same for
    // both, with needId stored under INTENT_GONE_QQ.
    startAct(if (needQq) LogInAct::class.java else LogInPhoneAct::class.java) {
        putExtra("NIGHT", isNight)
        putExtra("INTENT_COLOR_FIRST", title)
        putExtra("INTENT_COLOR_SECOND", desc)
        putExtra("INTENT_BG_RES", bgRes)
        putExtra("INTENT_GONE_QQ", needId)
    }
}

/**
 * 登录自定义弹框
 */
fun BasicUtil.startLogInDialog(
    act: FragmentActivity,
    icon: Int,
    changeListener: ((ImageView, Boolean) -> Unit)? = null,
    block: (DialogLoginBinding) -> Unit,
    success: () -> Unit,
) = LogInDialog().show(act, icon, changeListener, block, success)
