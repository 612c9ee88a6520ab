/*
 * Offers one extra free use, counted under the "sp_constant.KEY_VOICE_FREE_SIZE.ID" preference
 * key. BasicUtil.isFreeWithGood() chooses how the unlock works: by good review through GoodUtil,
 * or by rewarded ad. Tapping the root layout dismisses the dialog and starts that unlock, and each
 * path adds one to the counter in its callback.
 */
package com.tordatix.coin.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.tordatix.base.ktx.adReward
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.GoodUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.DialogBuyBinding
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.dialog.bindDialog
import com.tordatix.log.KLog
import com.tordatix.utils.sp.spGetInt
import com.tordatix.utils.sp.spPutInt
import com.tordatix.utils.toast

class BuyDialog {
    fun showDialog(context: FragmentActivity, action: () -> Unit) {
        bindDialog<DialogBuyBinding> {
            setLayout(R.layout.dialog_buy)
            setRadius(20f)
            setAction { binding, dialog ->
                if (BasicUtil.isFreeWithGood()) {//好评解锁
                    // Review mode replaces the texts, while ad mode keeps the layout's own
                    // strings.
                    binding.tvDesc1.text = "五星好评"
                    binding.tvDesc.text = "好评解锁使用"
                    binding.tvSure.text="立即解锁"
                    binding.layoutRoot.setOnClickListener {
                        dialog?.dismiss()
                        // GoodUtil is given the activity's lifecycle so its callback can run after
                        // the user comes back. The counter then goes from, for example, 2 to 3,
                        // and action is not called on this path.
                        var goodUtil = GoodUtil {
                            toast("解锁成功")
                            spPutInt(
                                "sp_constant.KEY_VOICE_FREE_SIZE.ID",
                                spGetInt("sp_constant.KEY_VOICE_FREE_SIZE.ID") + 1
                            )
                        }
                        context.lifecycle.addObserver(goodUtil)
                    }
                } else {//广告
                    binding.layoutRoot.setOnClickListener {
                        KLog.i("广告解锁")
                        dialog?.dismiss()
                        BasicUtil.adReward(context=context) {
                            KLog.i("广告解锁成功")
                            toast("解锁成功")
                            // The counter is raised before action runs (for example 0 to 1), so
                            // the caller sees the new count.
                            spPutInt(
                                "sp_constant.KEY_VOICE_FREE_SIZE.ID",
                                spGetInt("sp_constant.KEY_VOICE_FREE_SIZE.ID") + 1
                            )
                            action()
                        }
                    }
                }
                // Cancelling also runs action, without changing the counter.
                ViewBindingAdapter.setOnClickAnim(binding.tvCancel) {
                    dialog?.dismiss()
                    action()
                }
            }
        }.show(context)
    }
}
