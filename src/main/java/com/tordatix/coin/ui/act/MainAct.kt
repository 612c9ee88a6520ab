/*
 * Main screen: on creation it logs each speaker returned by hwGetSpeaker and puts a VoiceBaoFg
 * into content_frame. doDataBind hands the view model to the layout and gives it a lambda that
 * returns this activity.
 */
package com.tordatix.coin.ui.act

import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.main.BaseChinaMainAct
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActMainBinding
import com.tordatix.coin.ui.fg.VoiceBaoFg
import com.tordatix.coin.vm.MainVM
import com.tordatix.huawei.audio.ktx.hwGetSpeaker
import com.tordatix.log.KLog

/**
 * @Description 主页
 */
class MainAct : BaseChinaMainAct<ActMainBinding, MainVM>() {

    companion object {
        const val TAG_TEXT_TAB = "TAB"
    }

    private fun initHuaWei() {
        for (speaker in BasicUtil.hwGetSpeaker()) {
            KLog.i(speaker)
        }
    }

    private fun initMainCenterFg() {
        // replace removes whatever fragment already sits in content_frame, so each call leaves
        // exactly one VoiceBaoFg there.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, VoiceBaoFg())
            .commit()
    }


    override fun doDataBind() {
        binding.vm = viewModel
        viewModel.actionAct = { this }
    }

    override fun getContentViewId(): Int = R.layout.act_main


    override fun onCreate() {
        initHuaWei()
        initMainCenterFg()
    }


    override fun createViewModel(): MainVM {
        return MainVM()
    }

}
