/*
 * Opens the profile screen and the voice chat screen from the main page, each without arguments.
 */
package com.tordatix.coin.vm

import androidx.fragment.app.FragmentActivity
import com.model.change.voice.act.VoiceChatActivity
import com.tordatix.base.BaseViewModel
import com.tordatix.coin.ui.act.MeAct
import com.tordatix.utils.startAct

class MainVM : BaseViewModel() {

    lateinit var actionAct:()-> FragmentActivity?

    fun clickMe() {
        startAct(MeAct::class.java)
    }

    fun clickModeDialog() {
        startAct(VoiceChatActivity::class.java)
    }



}
