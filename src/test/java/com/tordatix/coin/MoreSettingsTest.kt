package com.tordatix.coin

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.tordatix.coin.ui.act.MoreAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** MoreAct, from the me screen: each entry opens its page of the system settings. */
class MoreSettingsTest : BehindCheck() {

    @Test
    fun eachEntryStartsItsSystemSettings() {
        startToMain()
        StartApp.tap("我的")
        StartApp.follow(5000)
        StartApp.tap("更多设置")
        assertTrue(StartApp.waitFor({ StartApp.screen is MoreAct }, 5000))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val pkg = Uri.parse("package:" + app.packageName)

        // a device of no known maker gets the app's details page
        StartApp.tap("自启动设置")
        assertEquals(listOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg), shadowOf(app).nextStartedActivity.let { listOf(it.action, it.data) })
        StartApp.tap("忽略电池优化")
        assertEquals(listOf(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, pkg), shadowOf(app).nextStartedActivity.let { listOf(it.action, it.data) })
        StartApp.tap("电池设置")
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(app).nextStartedActivity.action)
    }
}
