package com.tordatix.coin

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.Tencent
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.ui.act.MeAct
import com.tordatix.login.act.LogInPhoneAct
import com.tordatix.models.account.act.AccountAct
import com.tordatix.models.account.act.PointFlowAct
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * WeChat and QQ login from the me screen, and the account screen: copy id, log out, device
 * accounts.
 */
class AccountTest : BehindCheck() {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun user() = server.users.byToken(CommonUserVM.userToken.value)!!

    /** Opens the login screen from the me screen and taps one of its ways; answers the login screen. */
    private fun loginBy(way: String): android.app.Activity {
        StartApp.tap("未登录")
        StartApp.waitFor({ StartApp.screen is LogInPhoneAct }, 20000)
        val login = StartApp.screen
        StartApp.tap(way)
        return login
    }

    @Test
    fun wechatAndQQLoginAndTheAccountScreen() {
        installWeChat()
        startToMain()
        settle()
        StartApp.tap("我的")
        StartApp.waitFor({ StartApp.screen is MeAct }, 20000)
        val me = StartApp.screen
        var login = loginBy("微信登录")
        StartApp.follow(500)
        assertEquals("com.tencent.mm", StartApp.toOtherApps.last().component?.packageName)
        // WeChat answers with the auth code, as it delivers it, to the app's wxapi.WXEntryActivity.
        val answer = Bundle().also { SendAuth.Resp().apply { errCode = 0; code = "wx-code-1" }.toBundle(it) }
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            bundle = answer
        })
        assertTrue(StartApp.waitFor({ login.isFinishing }, 20000))
        back(me)
        assertEquals("wx", user().kind)
        val wxName = user().nickname
        assertTrue(StartApp.texts().toString(), user().nickname in StartApp.texts())

        val paid = server.users.order(user(), "2", 365, 100)
        server.markPaid(paid.id)
        StartApp.tap("账号管理")
        StartApp.waitFor({ StartApp.screen is AccountAct }, 20000)
        val account = StartApp.screen
        StartApp.tap("ID: ${user().id}")
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(user().id.toString(), clip.primaryClip!!.getItemAt(0).text.toString())
        StartApp.waitFor({ StartApp.find("积分明细") != null }, 10000)
        // 积分明细: the new account's gift and the paid plan's points.
        StartApp.tap("积分明细")
        assertTrue(StartApp.texts().toString(), StartApp.waitFor({ StartApp.screen is PointFlowAct &&
            StartApp.texts().any { "订单 ${paid.id}" in it } && StartApp.texts().any { "注册赠送积分" in it } }, 20000))
        back(account)
        StartApp.tap("退出登录")
        // The dialog's 退出 answers a finger's touch (down, up), not a click.
        val sure = StartApp.find("退出").parent as View
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) sure.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
        back(me)
        assertTrue(StartApp.texts().toString(), "未登录" in StartApp.texts())

        // QQ login cancelled (the QQ stand-in's answer when none is set): the wait ends with the failure message
        loginBy("QQ登录")
        assertTrue(StartApp.waitFor({ StartApp.dialog() == null && ShadowToast.getTextOfLatestToast() == "登录失败" }, 5000))
        back(me)

        Tencent.setTestAnswer(JSONObject().put("access_token", "qq-token").put("expires_in", "7776000").put("openid", "qq-open-1"),
            JSONObject().put("nickname", "QQ用户").put("figureurl_qq", ""))
        login = loginBy("QQ登录")
        assertTrue(StartApp.waitFor({ login.isFinishing }, 20000))
        back(me)
        assertTrue(StartApp.texts().toString(), "QQ用户" in StartApp.texts())

        StartApp.tap("账号管理")
        StartApp.waitFor({ StartApp.screen !== account && StartApp.screen is AccountAct }, 20000)
        StartApp.follow(1000)
        StartApp.tap("查看设备绑定账号")
        // the dialog's own rows: the screen behind it shows the signed-in nickname too
        assertTrue(StartApp.texts().toString(), StartApp.waitFor({
            StartApp.dialog()?.let { d -> listOf("QQ用户", wxName).all { StartApp.find(d.window!!.decorView, it) != null } } == true }, 20000))
    }

    /** WeChat installed on the device, as its package and signing certificate show it to the WeChat SDK. */
    private fun installWeChat() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(WECHAT_CERT))
        })
    }

    private companion object {
        /** WeChat's published signing certificate, which the WeChat SDK checks the installed WeChat against. */
        const val WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
    }
}
