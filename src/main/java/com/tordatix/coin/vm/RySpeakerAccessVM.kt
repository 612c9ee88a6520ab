/*
 * Extends the speaker list so that tapping a speaker also synthesizes audio from recognized text,
 * using the shared speaker name and volume settings. The resulting file path is stored when
 * synthesis finishes.
 */
package com.tordatix.coin.vm

import android.text.TextUtils
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.dto.SpeakerDTO
import com.tordatix.huawei.audio.OnHwAudioEditListener
import com.tordatix.huawei.audio.ktx.hwAudioCreate
import com.tordatix.utils.toast

class RySpeakerAccessVM : RySpeakerVM(), OnHwAudioEditListener {

    var path = ""

    var actionAsrInfo: (() -> String?)? = null

    override fun layoutId(): Int = R.layout.item_speaker_access

    override fun variableId(): Int = 38

    override fun itemClick(position: Int, item: SpeakerDTO) {
        // super runs first so that, for a VIP speaker, the clicked name is already in
        // ShareVM.speakerName when it is read below; a null or empty recognition result shows a
        // prompt instead of synthesizing.
        super.itemClick(position, item)
        val asrInfo = actionAsrInfo?.invoke()
        if (!TextUtils.isEmpty(asrInfo) && asrInfo != null) {
            BasicUtil.hwAudioCreate(
                asrInfo,
                ShareVM.speakerName.value ?: "温柔男声",
                ShareVM.voiceSize.value ?: 50,
                ShareVM.speakerSize.value ?: 50,
            true, this
            )
        } else {
            toast("请先识别")
        }
    }

    override fun onHwAudioStart() {
    }

    override fun onHwAudioFinish(path: String) {
        this.path = path
    }

    override fun onHwAudioFailed(t: Throwable) {
    }
}
