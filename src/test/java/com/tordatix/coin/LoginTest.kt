package com.tordatix.coin

import androidx.lifecycle.MutableLiveData
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.utils.deviceId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Phone login from the me screen, behind the signature check. */
class LoginTest : BehindCheck() {
    @Test
    fun phoneLoginRefusesBadInputAndSignsInWithTheSentCode() {
        startToMain()
        val main = StartApp.screen
        val me = openPhoneLogin()
        val login = StartApp.screen
        StartApp.tap("获取验证码")
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        type("请输入手机号", "1380013800")
        type("请输入验证码", "1234")
        ShadowToast.reset()
        StartApp.tap("登录")
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        type("请输入手机号", "13800138000")
        StartApp.tap("获取验证码")
        StartApp.waitFor({ server.smsCode("13800138000") != null }, 20000)
        StartApp.tap("登录")
        assertTrue(StartApp.waitFor({ ShadowToast.getTextOfLatestToast() == "验证码错误" }, 20000))
        assertFalse(login.isFinishing)
        type("请输入验证码", server.smsCode("13800138000"))
        StartApp.tap("登录")
        assertTrue(StartApp.waitFor({ login.isFinishing }, 20000))
        back(me)
        val id = server.users.accountsOn(deviceId).map { it.asJsonObject }.single { it["loginType"].asString == "PHONE" }["id"].asLong
        assertTrue(StartApp.texts().toString(), StartApp.waitFor({ StartApp.texts().containsAll(listOf("13800138000", "ID:$id")) }, 20000))

        // a session the server no longer knows (timed out): the main screen shown again signs the device in anew and loads its user
        (CommonUserVM.userToken as MutableLiveData<String>).value = "token-timed-out"
        back(main)
        assertTrue(StartApp.waitFor({ server.users.byToken(CommonUserVM.userToken.value) != null && CommonUserVM.userCreateTime.value!!.isNotEmpty() }, 20000))
    }
}
