package com.model.change.voice.act

import androidx.fragment.app.Fragment
import com.model.change.voice.fg.VoiceChatFg
import com.tordatix.base.view.act.base.BaseFgAct

/**
 * AI配音聊天页面，内容是VoiceChatFg
 */
class VoiceChatActivity : BaseFgAct() {
    override fun getPageName(): String = "AI配音"
    override fun isAdInsertAd(): Boolean = false
    override fun addFragment(): Fragment = VoiceChatFg()
}
