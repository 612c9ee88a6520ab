package com.tordatix.coin.vm

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.tordatix.base.BaseViewModel
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.ui.act.BuyAct
import com.tordatix.coin.ui.dialog.TagDeleteDialog
import com.tordatix.login.ktx.startLogInAct
import com.tordatix.models.about.startAbout
import com.tordatix.utils.Utils
import com.tordatix.utils.appName
import com.tordatix.utils.appVersionName
import com.tordatix.utils.startAct
import com.tordatix.utils.toast
import com.tordatix.utils.writeClipBoardInfo

/**
 * 我的页面VM
 */
class MineVM : BaseViewModel() {


    /**
     * Must be set before the logout or account-deletion click; the dialogs need a live activity.
     */
    lateinit var actionAct: () -> FragmentActivity


    /**
     * 点击意见反馈
     */
    fun clickFeed() {
        BasicUtil.startFeed("#121413", "#393939", "#54BD90")
    }

    /**
     * 点击使用协议
     */
    fun clickProtocol() {
        BasicUtil.startAgreement()
    }

    /**
     * 点击隐私政策
     */
    fun clickPrivacy() {
        BasicUtil.startPrivacy()
    }


    /**
     * 点击关于我们
     */
    fun clickAbout() {
        BasicUtil.startAbout()
    }

    /**
     * 点击检查版本
     */
    fun clickVersion() {
        toast("当前已是最新版本")
    }

    /**
     * 点击退出登录
     */
    fun clickLogOut() {
        // The dialog's default texts are used here; logout runs only from its confirm callback.
        TagDeleteDialog().show(actionAct.invoke(), action = {
            BasicUtil.logout()
            toast("退出成功")
        })
    }

    /**
     * 点击注销用户
     */
    fun clickExit() {
        // Deleting the account calls the same logout as signing out; only the dialog text and
        // toast differ.
        TagDeleteDialog().show(
            actionAct.invoke(),
            "注销用户",
            "是否确认注销用户,注销后会删除您所有的用户信息,并且不可恢复！请谨慎处理！",
            "注销",
            action = {
                BasicUtil.logout()
                toast("注销成功")
            }
        )
    }

    /**
     * 点击登录
     */
    fun clickLogin() {
        // Already signed in: the click does nothing.
        if (BasicUtil.isLogin()) {
            return
        }
        BasicUtil.startLogInAct(false, null, null, null, true)
    }

    /**
     * 点击发送邮件
     */
    fun clickSendEmail() {
        BasicUtil.sendEmail()
    }

    /**
     * 点击购买
     */
    fun clickBuy() {
        startAct(BuyAct::class.java)
    }

    fun clickSendTousu(){
        // Any failure, such as no app handling mailto:, falls back to copying the address to the
        // clipboard.
        runCatching {
            val intent = Intent(Intent.ACTION_SENDTO)
            // The mailto: scheme with ACTION_SENDTO restricts the chooser to email apps.
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("report@mail.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, "投诉举报-${appName}-${appVersionName}")
            intent.putExtra(Intent.EXTRA_TEXT,"我们控照法律法规要求，采取相应安全保护措施以保护用户个人信息安全，如用户对本应用内容有任何疑问或者存在任何投诉意见，您可通过以下方式进行相关的举报投诉:\n" +
                    "联系邮箱:report@mail.example(周一至周五09:30-18:00，法定节假日除外)详情 :\n\n\n\n\n\n" +
                    "---------------- 分隔线 ----------------\n" +
                    "为了方便我们能够快速帮助您解决问题,请勿删除以下内容\n\n" +
                    "应用名称: $appName\n" +
                    "应用版本: $appVersionName\n" +
                    "渠道: ${AppConfig.channel}\n" +
                    "ID: ${BasicUtil.getUserId()}\n\n")
            // Needed because the start comes from the application context, not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Utils.app.startActivity(intent)
        }.onFailure {
            toast("已经复制邮箱,发送邮件进行举报")
            writeClipBoardInfo("report@mail.example")
        }
    }


}
