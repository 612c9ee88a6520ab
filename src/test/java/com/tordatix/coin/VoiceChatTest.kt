package com.tordatix.coin

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.huawei.hms.mlsdk.asr.MLAsrRecognizer
import com.model.change.voice.act.VoiceChatActivity
import com.model.change.voice.act.VoiceMoreSettingAct
import com.model.change.voice.act.VoiceSelectActivity
import com.model.change.voice.dto.ChatMessageType
import com.model.change.voice.fg.VoiceChatFg
import com.tordatix.model.change.voice.databinding.ActVoiceMoreSettingBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.RandomAccessFile

/** The voice chat from the main screen: text and speech become voices, in the voice and settings chosen. */
class VoiceChatTest : BehindCheck() {
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun media() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @Test
    fun textAndSpeechBecomeVoicesInTheChosenVoiceAndSettings() {
        signInAsVip()
        StartApp.tap("AI配音")
        assertTrue(StartApp.waitFor({ StartApp.screen is VoiceChatActivity }, 5000))
        val chat = StartApp.screen
        val fg = (chat as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<VoiceChatFg>().single()
        val input = fg.binding.inputEdit
        fun send(text: String) {
            input.setText(text)
            input.onEditorAction(input.imeOptions and EditorInfo.IME_MASK_ACTION) // the keyboard's action key
            StartApp.waitFor({ !fg.viewModel.isGeneratingAudio }, 10000)
        }
        fun messages() = fg.viewModel.messages.value!!.map { it.type to it.content }
        fun voices() = fg.viewModel.messages.value!!.filter { it.type == ChatMessageType.AI_VOICE && !it.isLoading }.map { it.content }

        send("你好")
        send("   ")
        send("今天天气很好")
        assertEquals(listOf(ChatMessageType.USER_TEXT to "你好", ChatMessageType.USER_TEXT to "今天天气很好"),
            messages().filter { it.first == ChatMessageType.USER_TEXT })
        assertEquals(2, voices().size)
        assertTrue(StartApp.waitFor({ fg.binding.messageList.findViewHolderForAdapterPosition(3) != null }, 5000))
        fg.binding.messageList.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(playing(voices()[1]))

        MLAsrRecognizer.setRecognizedText("我在路上了")
        touch("语音输入")
        shadowOf(Looper.getMainLooper()).idle()
        answerForResult(chat)
        assertTrue(StartApp.waitFor({ voices().size == 3 }, 10000))
        assertEquals(ChatMessageType.USER_TEXT to "我在路上了", messages()[4])

        StartApp.tap("选择音色")
        assertTrue(StartApp.waitFor({ StartApp.screen is VoiceSelectActivity }, 5000))
        val select = StartApp.screen as VoiceSelectActivity
        assertTrue(StartApp.waitFor({ select.viewModel.voiceList.value!!.size == 14 }, 10000))
        assertEquals(listOf("温柔男声", "磁性男声", "AI甜美少女", "AI新闻主播"), select.viewModel.voiceList.value!!.map { it.name }.let { it.take(2) + it.takeLast(2) })
        val before = players.size
        StartApp.tap("试听")
        assertTrue(players.drop(before).any { it.state == ShadowMediaPlayer.State.STARTED })

        StartApp.tap("更多设置")
        assertTrue(StartApp.waitFor({ StartApp.screen is VoiceMoreSettingAct }, 5000))
        ((StartApp.screen as VoiceMoreSettingAct).binding as ActVoiceMoreSettingBindingImpl).apply {
            voiceSeekBar.progress = 80
            speakerSeekBar.progress = 25
        }
        back(select)
        back(chat)
        send("你好")
        val slow = File(voices().last())
        val normal = File(voices().first())
        assertEquals(2.0, dataBytes(slow).toDouble() / dataBytes(normal), 0.01)
        assertEquals(80.0 / 50, peak(slow).toDouble() / peak(normal), 0.01)

        StartApp.tap("选择音色")
        assertTrue(StartApp.waitFor({ StartApp.screen is VoiceSelectActivity && (StartApp.screen as VoiceSelectActivity).viewModel.voiceList.value!!.size == 14 }, 10000))
        (StartApp.screen as VoiceSelectActivity).binding.voiceList.scrollToPosition(12)
        assertTrue(StartApp.waitFor({ StartApp.find("AI甜美少女") != null }, 5000))
        StartApp.tap("AI甜美少女")
        back(chat)
        send("出发吧")
        val tts = server.requests.last { it["path"] == "fish-audio/v1/tts" }["params"] as Map<*, *>
        assertEquals("出发吧", tts["text"])
        assertEquals("fa-m1", tts["reference_id"])
        assertEquals(5, voices().size)
        assertTrue(File(voices().last()).length() > 0)
    }

    private fun playing(path: String) =
        players.any { it.dataSource == DataSource.toDataSource(path) && it.state == ShadowMediaPlayer.State.STARTED }

    /** Hands the result of the screen the caller asked for (the one on screen now) back to the caller, which shows again. */
    private fun answerForResult(caller: Activity) {
        val asked = shadowOf(caller).nextStartedActivityForResult
        val screen = StartApp.screen
        assertEquals(asked.intent.component!!.className, screen.javaClass.name)
        shadowOf(caller).receiveResult(asked.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        back(caller)
    }

    private fun dataBytes(wav: File) = RandomAccessFile(wav, "r").use { it.seek(40); Integer.reverseBytes(it.readInt()) }

    private fun peak(wav: File): Int {
        val bytes = wav.readBytes()
        return (44 until bytes.size - 1 step 2).maxOf { Math.abs((bytes[it].toInt() and 0xff) or (bytes[it + 1].toInt() shl 8)) }
    }
}
