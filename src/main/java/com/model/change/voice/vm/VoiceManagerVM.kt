package com.model.change.voice.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.model.change.voice.dto.VoiceType
import com.model.change.voice.utils.AITTSUtil
import com.tordatix.base.BaseViewModel
import com.tordatix.model.change.voice.R
import kotlinx.coroutines.launch

/**
 * 音色列表：华为TTS的系统音色（名称与VoiceChatAdapter的头像一一对应），其后是AI音色（fish-audio 模型）
 */
class VoiceManagerVM : BaseViewModel() {

    private val huaweiVoices = listOf(
            "温柔男声" to R.mipmap.ic_voice_1,
            "磁性男声" to R.mipmap.ic_voice_2,
            "悬疑女声" to R.mipmap.ic_voice_3,
            "悬疑男声" to R.mipmap.ic_voice_4,
            "知心女声" to R.mipmap.ic_voice_5,
            "亲切女声" to R.mipmap.ic_voice_6,
            "阳光男声" to R.mipmap.ic_voice_7,
            "治愈童声" to R.mipmap.ic_voice_8,
            "清澈女声" to R.mipmap.ic_voice_9,
            "萝莉女童" to R.mipmap.ic_voice_10,
            "乖萌女童" to R.mipmap.ic_voice_11,
            "可爱男童" to R.mipmap.ic_voice_12
        ).map { (name, avatar) -> VoiceType(name, avatar, description = "你好，我是$name") }

    val voiceList = MutableLiveData(huaweiVoices)

    init {
        viewModelScope.launch {
            AITTSUtil.getVoices().onSuccess { models ->
                voiceList.value = huaweiVoices + models.map {
                    VoiceType(it.title ?: "", it.cover_image ?: "", it._id, it.description ?: "", it.samples?.firstOrNull()?.audio ?: "")
                }
            }
        }
    }
}
