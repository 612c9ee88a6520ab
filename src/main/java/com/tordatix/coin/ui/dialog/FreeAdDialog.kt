/*
 * Bottom-sheet dialog offering two ways to unlock a voice pack, plus a VIP purchase button.
 * BasicUtil.isFreeWithGood() picks the unlock path: a good-review reward observed through the
 * activity lifecycle, or a rewarded ad. Both paths call the caller's action from their completion
 * callback.
 */
package com.tordatix.coin.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.model.change.voice.utils.HuaweiChannelHelper
import com.tordatix.base.ktx.adReward
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.GoodUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.DialogFreeAdBinding
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.dialog.bottomDialog
import com.tordatix.log.KLog
import com.tordatix.utils.toast

/**
 * 免费广告dialog
 */
private typealias OnClickAction = (() -> Unit)

class FreeAdDialog {

    fun showDialog(context: FragmentActivity, action: OnClickAction) {
        bottomDialog {
            setLayout(R.layout.dialog_free_ad)
            setRadius(20f)
            setAction<DialogFreeAdBinding> { binding, dialog ->
                if (BasicUtil.isFreeWithGood()) {
                    binding.titleText.text = "好评永久解锁当前语音包"
                    binding.secondaryText.text = "立即解锁"
                    // This branch leaves the dialog open and registers GoodUtil as an observer of
                    // the activity's lifecycle; its callback shows the success toast and then runs
                    // action.
                    binding.secondaryLayout.setOnClickListener {
                        //获取好评奖励
                        val lifeGood = GoodUtil() {
                            toast("解锁成功")
                            action.invoke()
                        }
                        context.lifecycle.addObserver(lifeGood)
                    }
                } else {
                    //看广告解锁
                    binding.secondaryLayout.setOnClickListener {
                        KLog.i("广告解锁")
                        // The dialog closes before the ad starts, so action runs after the sheet
                        // is gone.
                        dialog?.dismiss()
                        //看广告
                        BasicUtil.adReward(context) {
                            KLog.i("广告解锁成功")
                            action.invoke()
                        }

                    }
                }

                // Present in both branches: closes the dialog, then opens the purchase dialog.
                binding.primaryText.setOnClickAnim {
                    dialog?.dismiss()
                    //买VIP
                    HuaweiChannelHelper.showBuyDialog(context)
                }
            }
        }.show(context)
    }
}
