package com.model.change.voice.vm

import androidx.lifecycle.MutableLiveData
import com.model.change.voice.db.ChatMessageDB
import com.model.change.voice.dto.ChatMessage
import com.model.change.voice.dto.ChatMessageType
import com.model.change.voice.tts.TTSCallback
import com.model.change.voice.tts.TTSFactory
import com.model.change.voice.tts.TTSRequest
import com.model.change.voice.tts.TTSResult
import com.model.change.voice.utils.ChangeVoiceUtil
import com.model.change.voice.utils.PlayerUtil
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.log.KLog
import org.litepal.LitePal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * AI配音聊天：文字发给TTS，生成的语音作为AI语音消息显示；消息保存在ChatMessageDB，按页加载历史
 */
class VoiceChatVM : BaseViewModel() {

    companion object {
        const val PAGE_SIZE = 20

        // 与上一条消息相隔超过5分钟时显示时间
        private const val TIME_GAP = 5 * 60 * 1000L
    }

    val messages = MutableLiveData<List<ChatMessage>>(emptyList())
    val isLoading = MutableLiveData(false)
    val hasMoreData = MutableLiveData(false)

    // 正在合成音频时不接受新的消息
    var isGeneratingAudio = false

    var actionLogin: () -> Unit = {}

    // 已显示的数据库记录条数
    private var loadedCount = 0

    init {
        loadPage()
    }

    /**
     * 加载更早的一页聊天记录
     */
    fun loadMoreMessages() {
        if (isLoading.value == true) return
        if (hasMoreData.value != true) {
            isLoading.value = false
            return
        }
        isLoading.value = true
        loadPage()
        isLoading.value = false
    }

    private fun loadPage() {
        val all = LitePal.findAll(ChatMessageDB::class.java)
        val older = all.dropLast(loadedCount).takeLast(PAGE_SIZE).map { it.toChatMessage() }
        loadedCount += older.size
        hasMoreData.value = all.size > loadedCount
        if (older.isNotEmpty()) setMessages(older + messages.value.orEmpty())
    }

    /**
     * 发送文字：保存用户消息，再用当前音色合成语音
     */
    fun sendTextMessage(text: String) {
        if (!BasicUtil.isLogin()) {
            actionLogin()
            return
        }
        if (isGeneratingAudio) return
        save(ChatMessage(type = ChatMessageType.USER_TEXT, content = text))

        val aiId = ChangeVoiceUtil.speakerAiId.value
        val isAi = !aiId.isNullOrEmpty()
        val voiceName = if (isAi) ChangeVoiceUtil.speakerAiName.value else ChangeVoiceUtil.speakerName.value
        val avatarUrl = if (isAi) ChangeVoiceUtil.speakerAvatarUrl.value else null
        val pending = ChatMessage(
            id = "ai_" + System.nanoTime(),
            type = ChatMessageType.AI_VOICE,
            content = "",
            voiceName = voiceName,
            avatarUrl = avatarUrl,
            isLoading = true
        )
        setMessages(messages.value.orEmpty() + pending)
        isGeneratingAudio = true

        val request = TTSRequest(
            text = text,
            voiceId = aiId,
            voiceName = ChangeVoiceUtil.speakerName.value,
            volume = ChangeVoiceUtil.voiceSize.value ?: 50,
            speed = ChangeVoiceUtil.speakerSize.value ?: 50
        )
        TTSFactory.getTTSProvider().synthesize(request, object : TTSCallback {
            override fun onStart() {
                KLog.i("开始合成: $text")
            }

            override fun onSuccess(result: TTSResult) {
                val path = result.localPath
                if (path.isNullOrEmpty()) {
                    onError(Exception("合成结果没有音频"))
                    return
                }
                removePending(pending)
                save(pending.copy(content = path, duration = result.duration, isLoading = false))
            }

            override fun onError(error: Throwable) {
                KLog.e("合成失败", error)
                removePending(pending)
                setMessages(messages.value.orEmpty() + ChatMessage(type = ChatMessageType.AI_TEXT, content = "语音合成失败，请稍后再试"))
            }

            override fun playAudio(result: TTSResult) {
                result.localPath?.let { PlayerUtil.play(it) {} }
            }
        })
    }

    private fun removePending(pending: ChatMessage) {
        isGeneratingAudio = false
        setMessages(messages.value.orEmpty().filter { it.id != pending.id })
    }

    private fun save(message: ChatMessage) {
        ChatMessageDB.fromChatMessage(message).save()
        loadedCount++
        setMessages(messages.value.orEmpty() + message)
    }

    private fun setMessages(list: List<ChatMessage>) {
        val format = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
        messages.value = list.mapIndexed { i, m ->
            val show = i == 0 || m.timestamp - list[i - 1].timestamp > TIME_GAP
            m.updateTimeDisplay(show, if (show) format.format(Date(m.timestamp)) else null)
        }
    }
}
