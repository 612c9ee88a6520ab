/*
 * Plays an entrance animation for the three images on the first guide page each time
 * BannerPageChangeEvent reports position 0, and hides two of them when any other position is
 * reported. onViewCreated subscribes to the event, and setAnim drops img1 and img2 from above with
 * a bounce while img3 slides up from the bottom and fades in, the last two starting in a second,
 * delayed step.
 */
package com.tordatix.coin.ui.fg

import android.view.animation.AnticipateOvershootInterpolator
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.FgBanner1Binding
import com.tordatix.coin.event.BannerPageChangeEvent
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.utils.dp2px
import com.tordatix.utils.runUIThread
import com.tordatix.utils.top.appHeight
import com.tordatix.viewmodel.DefaultVM

/**
 * Guide page shown at pager position 0; while its view lives it reacts to BannerPageChangeEvent,
 * not to its own lifecycle.
 */
class Banner1Fg : BaseMVVMFragment<FgBanner1Binding, DefaultVM>() {
    override fun getContentViewId(): Int {
        return R.layout.fg_banner1
    }

    override fun doDataBind() {
    }

    override fun onViewCreated() {
        BasicUtil.observer(viewLifecycleOwner, BannerPageChangeEvent::class.java) {
            if (it.pos == 0) {
                setAnim()
            } else {
                // Only img1 and img2 are hidden here; img3 keeps whatever state it was in, and
                // setAnim resets it before showing it again.
                ViewBindingAdapter.visible(binding.img1, false)
                ViewBindingAdapter.visible(binding.img2, false)
            }
        }
    }

    override fun createViewModel(): DefaultVM {
        return DefaultVM()
    }

    private fun setAnim() {
        // Setting y changes translationY so the view's top sits 460dp above the parent's top;
        // animating translationY back to 0 returns it to its layout position, and
        // AnticipateOvershootInterpolator pulls back first and overshoots at the end.
        binding.img1.y = dp2px(-460f)
        binding.img1.animate()
            .translationY(dp2px(0f))
            .withStartAction {
                ViewBindingAdapter.visible(binding.img1, true)
            }.setDuration(600)
            .setInterpolator(AnticipateOvershootInterpolator())
            .start()

        // img2 and img3 are queued through runUIThread with 100, so they start after img1 instead
        // of at the same moment.
        runUIThread(100) {
            binding.img2.y = dp2px(-540f)
            binding.img2.animate()
                .withStartAction {
                    ViewBindingAdapter.visible(binding.img2, true)
                }.translationY(dp2px(0f))
                .setDuration(600)
                .setInterpolator(AnticipateOvershootInterpolator())
                .start()

            binding.img3.y = appHeight
            binding.img3.alpha = 0f
            binding.img3.animate()
                .alpha(1f)
                .translationY(0f)
                .withStartAction {
                    ViewBindingAdapter.visible(binding.img3, true)
                }.setDuration(600).start()
        }
    }


}
