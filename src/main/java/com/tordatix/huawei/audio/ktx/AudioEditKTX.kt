package com.tordatix.huawei.audio.ktx

import androidx.annotation.IntRange
import com.tordatix.base.utils.BasicUtil
import com.tordatix.huawei.audio.HuaweiAudioManager
import com.tordatix.huawei.audio.OnHwAudioEditListener

/**
 * 华为音频合成和编辑能力
 */
/**
 * @param text String  合成语音的文本
 * @param speakerName String  发音人的取值
 * @param volume Int 取值范围 [0,100]，默认值 50
 * @param speed Int  取值范围 [0,100]，默认值 50
 * @param sync Boolean 默认值 true
 *
 */
fun BasicUtil.hwAudioCreate(
    text: String,
    speakerName: String,
    @IntRange(from = 0, to = 100)
    volume: Int = 50,
    @IntRange(from = 0, to = 100)
    speed: Int = 50,
    sync : Boolean = true,
    listener : OnHwAudioEditListener? = null) {
    // The volume and speed ranges are declared by annotation only; values outside 0 to 100 are
    // passed on unchanged.
    HuaweiAudioManager.audioCreate(text,speakerName,volume,speed,sync,listener)
}

//获取华为支持的多语言列表
fun BasicUtil.hwGetChangeLanguageList() = HuaweiAudioManager.getLanguage()

//获取华为支持的语言发音人列表
fun BasicUtil.hwGetSpeaker() = HuaweiAudioManager.getSpeaker()
