/*
 * The last guide page, at pager position 2, plays the shared three-image entrance when
 * BannerPageChangeEvent reports its index and hides img1 and img2 otherwise. It also owns the exit
 * from the guide. imageNext finishes the hosting activity, opens MainAct and, depending on audit
 * mode and channel, opens BuyAct on top. setAnim only runs from the event observer.
 */
package com.tordatix.coin.ui.fg

import android.view.animation.AnticipateOvershootInterpolator
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.FgBanner3Binding
import com.tordatix.coin.event.BannerPageChangeEvent
import com.tordatix.coin.ui.act.BuyAct
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.utils.HuaweiAdTimeManager
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.utils.dp2px
import com.tordatix.utils.runUIThread
import com.tordatix.utils.startAct
import com.tordatix.utils.top.appHeight
import com.tordatix.viewmodel.DefaultVM

class Banner3Fg : BaseMVVMFragment<FgBanner3Binding, DefaultVM>() {
    override fun getContentViewId(): Int {
        return R.layout.fg_banner3
    }

    override fun doDataBind() {
    }

    override fun onViewCreated() {
        BasicUtil.observer(viewLifecycleOwner, BannerPageChangeEvent::class.java) {
            // Reaching position 2 restarts the animation every time, including when the user
            // swipes back here from an earlier page.
            if (it.pos == 2) {
                setAnim()
            }else{
                ViewBindingAdapter.visible(binding.img1, false)
                ViewBindingAdapter.visible(binding.img2, false)
            }
        }

        binding.imageNext.setOnClickListener {
            // The guide activity is finished first so that going back from MainAct does not return
            // to it; the launches that follow still run, because finish only schedules the close.
            requireActivity().finish()
            MainAct::class.java.startAct()
            // In audit mode only MainAct opens; otherwise BuyAct is started after MainAct, so it
            // sits above MainAct in the back stack.
            if (!BasicUtil.isAudit()) {
                // on the Huawei channel the purchase page depends on the ad timer
                if (AppConfig.channel == "huawei") {
                    // When shouldShowPayment returns false the user lands on MainAct alone.
                    if(HuaweiAdTimeManager.shouldShowPayment()){
                        BuyAct::class.java.startAct()
                    }
                } else {
                    BuyAct::class.java.startAct()
                }
            }
        }
    }

    override fun createViewModel(): DefaultVM {
        return DefaultVM()
    }

    private fun setAnim() {
        // img1 starts 460dp above its parent's top and springs back to translationY 0 with the
        // anticipate-overshoot curve over 600 ms.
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
