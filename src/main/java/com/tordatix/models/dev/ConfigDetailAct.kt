package com.tordatix.models.dev

import com.rainy.base.dev.R
import com.rainy.base.dev.databinding.ActConfigDetailBinding
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.ui.view.ActionBarAdapter
import com.tordatix.utils.toast
import com.tordatix.utils.writeClipBoardInfo
import com.tordatix.viewmodel.DefaultVM

class ConfigDetailAct : BaseMVVMActivity<ActConfigDetailBinding, DefaultVM>() {

    override fun createViewModel() = DefaultVM()

    override fun onCreate() {}

    /**
     * Returns false for this debug page. What the base activity does with the flag is defined
     * there.
     */
    override fun isAdInsertAd(): Boolean = false

    override fun getContentViewId(): Int = R.layout.act_config_detail

    override fun doDataBind() {
        ActionBarAdapter.setBack(binding.actionBar) { finish() }
        ActionBarAdapter.setTitle(binding.actionBar, "原始 configInfo")

        // Read once when binding, and the copy handler reuses this same string, so the clipboard
        // always gets exactly the text on screen, even if the cached config changes later.
        val rawText = DevStatusSnapshot.rawConfigText()
        binding.configText.text = rawText

        binding.copyButton.setOnClickListener {
            writeClipBoardInfo(rawText)
            toast("已复制 configInfo")
        }
    }
}
