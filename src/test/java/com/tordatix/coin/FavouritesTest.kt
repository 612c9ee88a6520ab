package com.tordatix.coin

import android.view.View
import com.tordatix.coin.db.DetailDB
import com.tordatix.coin.db.PageDB
import com.tordatix.coin.ui.act.CollectAct
import com.tordatix.coin.ui.act.VoiceDetailAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal

/** CollectAct from the me screen lists the packs and clips favourited on the detail screen, and none once taken back. */
class FavouritesTest : BehindCheck() {

    @Test
    fun favouritedPackAndClipAreListedTheClipIsDeletedAndThePackReopens() {
        startToMain()
        val main = StartApp.screen
        assertTrue(StartApp.waitFor({ StartApp.find("开黑语音") != null }, 10000))
        StartApp.tap("开黑语音")
        assertTrue(StartApp.waitFor({ StartApp.screen is VoiceDetailAct && StartApp.find("大家好") != null }, 10000))
        StartApp.tap("添加收藏")
        touch("收藏", StartApp.find("大家好")!!.parent as View)
        StartApp.screen.finish()
        StartApp.screen = main

        StartApp.tap("我的")
        StartApp.follow(5000)
        StartApp.tap("我的收藏")
        assertTrue(StartApp.waitFor({ StartApp.screen is CollectAct && StartApp.find("开黑语音") != null }, 5000))
        val collect = StartApp.screen

        StartApp.tap("语音")
        assertTrue(StartApp.waitFor({ StartApp.find("大家好") != null }, 5000))
        touch("收藏", StartApp.find("大家好")!!.parent as View)
        assertTrue(StartApp.waitFor({ StartApp.find("大家好") == null }, 5000))
        assertEquals(0, LitePal.findAll(DetailDB::class.java).size)

        StartApp.tap("语音包")
        StartApp.tap("开黑语音")
        assertTrue(StartApp.waitFor({ StartApp.screen is VoiceDetailAct && StartApp.find("大家好") != null }, 10000))
        assertNotNull(StartApp.find("取消收藏"))

        // the last pack taken back: the 语音包 list shows what is stored, none
        StartApp.tap("取消收藏")
        assertEquals(0, LitePal.findAll(PageDB::class.java).size)
        back(collect)
        StartApp.tap("语音")
        StartApp.tap("语音包")
        assertTrue(StartApp.texts().toString(), StartApp.waitFor({ StartApp.find("开黑语音") == null }, 5000))
        touch("返回")
        assertTrue("返回 closes the favourites", collect.isFinishing)
    }
}
