package com.model.change.voice.vm

import androidx.lifecycle.MutableLiveData
import com.model.change.voice.dto.VoiceType
import com.tordatix.base.BaseViewModel
import com.tordatix.model.change.voice.R

/**
 * 音色列表：华为TTS的系统音色（名称与VoiceChatAdapter的头像一一对应）
 */
class VoiceManagerVM : BaseViewModel() {

    val voiceList = MutableLiveData<List<VoiceType>>(
        listOf(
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
    )
}
