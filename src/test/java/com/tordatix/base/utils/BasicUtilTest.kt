package com.tordatix.base.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.tordatix.base.bean.user.info.UserInfo
import com.tordatix.base.config.AppConfig
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.utils.Utils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BasicUtilTest {
    private val app: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun init() = Utils.init(app)

    private fun stored(key: String) =
        app.getSharedPreferences("com.tordatix.sp", Context.MODE_PRIVATE).all[key]

    @Test
    fun loginAndVipFollowTheStoredUser() {
        // a login sets the flag, then the user record from the server is applied
        CommonUserVM.isLogIn.value = true
        CommonUserVM.refreshUserInfo(UserInfo(id = 7, appId = 3, memberType = "YEAR", expireTime = "2099-01-01"))
        assertTrue(BasicUtil.isLogin())
        assertTrue(BasicUtil.isVIP())
        assertEquals(2, BasicUtil.vipType)
        assertEquals("7", BasicUtil.getUserId())
        assertEquals(true, stored("com.tordatix.common_user_is_vip"))

        // an expired membership is no VIP
        CommonUserVM.refreshUserInfo(UserInfo(id = 7, appId = 3, memberType = "EXPIRE"))
        assertFalse(BasicUtil.isVIP())

        BasicUtil.logout()
        assertFalse(BasicUtil.isLogin())
        assertEquals(false, stored("com.tordatix.common_user_is_login"))

        // a record that arrives while logged out shows no VIP
        CommonUserVM.refreshUserInfo(UserInfo(id = 7, memberType = "LIFE_TIME"))
        assertFalse(BasicUtil.isVIP())
    }

    @Test
    fun privacyAgreementIsStored() {
        assertFalse(AppStatus.isAgree())
        AppStatus.setAgree()
        assertTrue(AppStatus.privacyStatus.value == true)
        assertTrue(app.getSharedPreferences("com.tordatix.sp", Context.MODE_PRIVATE).all.containsValue(true))
        assertTrue(AppStatus.isAgree())
    }

    @Test
    fun remoteConfigValueFollowsTrafficType() {
        val json = """{"config_list":[{"key":"common_config","list":[
            {"key":"common_insert_time_range","value":["3000,6000","1000,2000"]},
            {"key":"ad_close","value":"1"}]}]}"""
        BaseSp.trafficType = 1
        RemoteConfigStore.load(json)
        ConfigApplier.apply()
        assertArrayEquals(arrayOf(1000, 2000), AppConfig.insertTimeRange)
        assertTrue(BasicUtil.isAdClose)
        BaseSp.trafficType = 0
        RemoteConfigStore.load(json)
        assertEquals("3000,6000", RemoteConfigStore.get("common_config", "common_insert_time_range"))
    }
}
