package com.tordatix.coin

import android.app.Application
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.model.change.voice.service.RecordCheckService
import com.tordatix.coin.databinding.ItemVoiceDetailBinding
import com.tordatix.coin.db.DetailDB
import com.tordatix.coin.db.PageDB
import com.tordatix.coin.ui.act.VoiceDetailAct
import com.tordatix.coin.utils.PlayerUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** VoiceDetailAct opened from the main screen's first pack (free): clips, play/pause, favourites, share. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class VoiceDetailTest : BehindCheck() {

    @Test
    fun packShowsItsClipsWhichPlayPauseAreFavouritedAndShareToTheGame() {
        // the share's game option plays the clip for VIPs and for devices the server white-lists
        server.seed.getAsJsonObject("channelConfig").addProperty("status", true)
        startToMain()
        assertTrue(StartApp.waitFor({ StartApp.find("开黑语音") != null }, 10000))
        StartApp.tap("开黑语音")
        assertTrue(StartApp.waitFor({ StartApp.screen is VoiceDetailAct && StartApp.find("集合了") != null }, 10000))
        val detail = server.requests.last { it["path"] == "change-voice/client/detail" }["params"] as Map<*, *>
        assertEquals("i1", detail["iconId"])
        assertTrue(StartApp.texts().containsAll(listOf("开黑语音", "共 2 条", "1.", "大家好", "2.", "集合了")))

        val url = server.baseUrl() + "audio/d1.wav"
        touch("播放", row("大家好").root)
        assertTrue(row("大家好").firstImageView.shows(R.drawable.ic_pause))
        assertTrue("the clip is fetched and plays", StartApp.waitFor({ PlayerUtil.isPlaying() }, 10000))
        assertTrue(server.requests.any { it["path"] == "audio/d1.wav" })
        val audio = ApplicationProvider.getApplicationContext<Application>().getSystemService(android.media.AudioManager::class.java)
        assertNotNull("playing takes the audio focus", shadowOf(audio).lastAudioFocusRequest)
        touch("播放", row("大家好").root)
        assertFalse(PlayerUtil.isPlaying())
        assertTrue(row("大家好").firstImageView.shows(R.drawable.ic_play))

        touch("收藏", row("大家好").root)
        assertTrue(StartApp.waitFor({ row("大家好").secondImageView.shows(R.drawable.ic_collected) }, 3000))
        assertEquals("大家好", clip(url)?.name)
        touch("收藏", row("大家好").root)
        assertTrue(StartApp.waitFor({ row("大家好").secondImageView.shows(R.drawable.ic_collect) }, 3000))
        assertNull(clip(url))

        assertReadable()
        StartApp.tap("添加收藏")
        assertNotNull(StartApp.find("取消收藏"))
        assertReadable()
        assertEquals("开黑语音", LitePal.where("iconId = ?", "i1").findFirst(PageDB::class.java)?.name)
        StartApp.tap("取消收藏")
        assertNotNull(StartApp.find("添加收藏"))
        assertNull(LitePal.where("iconId = ?", "i1").findFirst(PageDB::class.java))

        touch("分享", row("大家好").root)
        assertTrue(StartApp.waitFor({ StartApp.dialog() != null }, 3000))
        assertTrue(StartApp.texts().containsAll(listOf("QQ", "微信", "游戏")))
        touch("游戏")
        val service = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedService
        assertEquals(RecordCheckService::class.java.name, service.component?.className)
        assertEquals(url, service.getStringExtra("audio_url"))
    }

    private fun row(name: String): ItemVoiceDetailBinding =
        DataBindingUtil.getBinding(StartApp.find(name)!!.parent as View)!!

    private fun clip(url: String) = LitePal.where("url = ?", url).findFirst(DetailDB::class.java)

    private fun ImageView.shows(res: Int) = shadowOf(drawable).createdFromResId == res
}
