/*
 * Runs the same staggered three-image entrance as the other guide pages, but on the page at pager
 * position 1. The animation is driven by BannerPageChangeEvent rather than by fragment visibility.
 * Any other position hides img1 and img2 so they can drop in again on return.
 */
package com.tordatix.coin.ui.fg

import android.view.animation.AnticipateOvershootInterpolator
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.FgBanner2Binding
import com.tordatix.coin.event.BannerPageChangeEvent
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.utils.dp2px
import com.tordatix.utils.runUIThread
import com.tordatix.utils.top.appHeight
import com.tordatix.viewmodel.DefaultVM

class Banner2Fg : BaseMVVMFragment<FgBanner2Binding, DefaultVM>() {
    override fun getContentViewId(): Int {
        return R.layout.fg_banner2
    }

    override fun doDataBind() {
    }

    override fun onViewCreated() {
        BasicUtil.observer(viewLifecycleOwner, BannerPageChangeEvent::class.java) {
            // The position match is the only thing telling this page apart from its siblings; a
            // different index would animate the wrong page.
            if (it.pos == 1) {
                setAnim()
            }else{
                ViewBindingAdapter.visible(binding.img1, false)
                ViewBindingAdapter.visible(binding.img2, false)
            }
        }
    }

    override fun createViewModel(): DefaultVM {
        return DefaultVM()
    }

    private fun setAnim() {
        binding.img1.y = dp2px(-460f)
        binding.img1.animate()
            .translationY(dp2px(0f))
            .withStartAction {
                ViewBindingAdapter.visible(binding.img1, true)
            }.setDuration(600)
            .setInterpolator(AnticipateOvershootInterpolator())
            .start()

        runUIThread(100) {
            binding.img2.y = dp2px(-540f)
            binding.img2.animate()
                .withStartAction {
                    // Visibility switches on only when the animator starts, so img2 stays hidden
                    // at its raised start position until it moves.
                    ViewBindingAdapter.visible(binding.img2, true)
                }.translationY(dp2px(0f))
                .setDuration(600)
                .setInterpolator(AnticipateOvershootInterpolator())
                .start()

            // appHeight puts img3 at least a full app height down from its parent's top, and with
            // alpha 0 it rises to translationY 0 while fading in.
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
