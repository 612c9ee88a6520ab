package com.tordatix.models.dev

import com.bumptech.glide.Glide
import com.garletro.utils.removebg.ApiRemoveBgUtil
import com.rainy.base.dev.R
import com.rainy.base.dev.databinding.ActRemoveBgTestBinding
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.mvvm.launcher.PictureSelector
import com.tordatix.mvvm.launcher.bean.PictureRequest
import com.tordatix.ui.view.ActionBarAdapter
import com.tordatix.viewmodel.DefaultVM

/**
 * 抠图测试: picks a picture, sends it to the remove-background API and shows the original and the
 * cut-out over the checker board.
 */
class RemoveBgTestAct : BaseMVVMActivity<ActRemoveBgTestBinding, DefaultVM>() {
    override fun createViewModel() = DefaultVM()
    override fun getContentViewId() = R.layout.act_remove_bg_test
    override fun isAdInsertAd() = false
    override fun doDataBind() {}

    override fun onCreate() {
        ActionBarAdapter.setTitle(binding.actionBar, "抠图测试")
        binding.pickText.setOnClickListener {
            PictureSelector().select(this, PictureRequest(isCrop = false)) { pictures ->
                pictures.firstOrNull()?.realPath?.let { removeBg(it) }
            }
        }
    }

    private fun removeBg(path: String) {
        Glide.with(this).load(path).into(binding.originalImage)
        binding.resultImage.setImageDrawable(null)
        binding.statusText.text = "处理中…"
        ApiRemoveBgUtil.removeBg(path, MAX_SIZE, failed = {
            binding.statusText.text = "抠图失败"
        }, success = { result ->
            binding.statusText.text = "抠图完成"
            Glide.with(this).load(result).into(binding.resultImage)
        }, timeoutMillis = TIMEOUT)
    }

    private companion object {
        const val MAX_SIZE = 1024 * 1024
        const val TIMEOUT = 60_000L
    }
}
