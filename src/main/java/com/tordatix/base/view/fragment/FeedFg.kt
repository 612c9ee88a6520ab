/*
 * Sets up a screen fragment around FeedVM. doDataBind exposes FeedVM and the shared CommonUserVM
 * object to the layout. onViewCreated then gives the view model callbacks for choosing a type,
 * finishing the activity and reaching the activity. It also recolors views from the optional color
 * strings given to the constructor.
 */
package com.tordatix.base.view.fragment

import android.graphics.Color
import com.rainy.base.R
import com.rainy.base.databinding.FgFeedBinding
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.view.dialog.FeedTypeDialog
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.base.view.vm.FeedVM

/**
 * 反馈
 * @param customColor 顶部bar
 * @param customLColor tab等bar
 * @param customSendColor 发送按钮
 */
open class FeedFg(
    private val customColor: String? = null,
    private val customLColor: String? = null,
    private val customSendColor: String? = null,
) : BaseMVVMFragment<FgFeedBinding, FeedVM>() {
    private fun initSelectType() {
        // The dialog opens only when the view model calls this callback. The value the dialog
        // reports back is written into selectDesc.
        viewModel.actionSelectType = {
            FeedTypeDialog(customColor, customSendColor).show(requireActivity()) {
                viewModel.selectDesc.value = it
            }
        }
    }

    override fun doDataBind() {
        binding.viewModel = viewModel
        binding.user = CommonUserVM
    }

    override fun getContentViewId(): Int = R.layout.fg_feed

    override fun onViewCreated() {
        initSelectType()
        viewModel.actionBack = { requireActivity().finish() }
        // requireActivity runs each time the lambda is called, not when it is set, so a call made
        // while the fragment is detached throws.
        viewModel.actionAct = { requireActivity() }
        // A null color keeps the layout's own color. Color.parseColor accepts strings such as
        // "#FF0000" and throws IllegalArgumentException on text it cannot parse.
        customColor?.let {
            binding.topBar.setBackgroundColor(Color.parseColor(it))
        }
        // One color string paints three views: the included inner view, the bottom bar and the
        // send bar.
        customLColor?.let {
            binding.includedLayout.binding.innerView.setBackgroundColor(Color.parseColor(it))
            binding.bottomBar.setBackgroundColor(Color.parseColor(it))
            binding.sendBar.setBackgroundColor(Color.parseColor(it))
        }
        customSendColor?.let {
            binding.sendButton.setBackgroundColor(Color.parseColor(it))
        }
    }

    override fun createViewModel(): FeedVM = FeedVM()
}
