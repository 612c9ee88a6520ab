package com.model.change.voice.act

import com.model.change.voice.utils.ChangeVoiceUtil
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.model.change.voice.R
import com.tordatix.model.change.voice.databinding.ActVoiceMoreSettingBinding
import com.tordatix.ui.view.setBack
import com.tordatix.viewmodel.DefaultVM

/**
 * 更多设置：音量和语速（ChangeVoiceUtil.voiceSize / speakerSize）
 */
class VoiceMoreSettingAct : BaseMVVMActivity<ActVoiceMoreSettingBinding, DefaultVM>() {

    override fun getContentViewId(): Int = R.layout.act_voice_more_setting

    override fun createViewModel(): DefaultVM = DefaultVM()

    override fun doDataBind() {
        binding.voiceUtil = ChangeVoiceUtil
    }

    override fun onCreate() {
        binding.actionBar.setBack { finish() }
    }
}
