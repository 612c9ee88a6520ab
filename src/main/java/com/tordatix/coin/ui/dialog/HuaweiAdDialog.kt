/*
 * Bottom-sheet dialog that trades a rewarded ad for membership time tracked by
 * HuaweiAdTimeManager. On opening, it shows either the remaining time or the offer text. The watch
 * button dismisses the sheet and plays the ad; on completion it adds time, toasts the new
 * remaining time and runs the optional callback.
 */
package com.tordatix.coin.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.tordatix.base.ktx.adReward
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.DialogHuaweiAdBinding
import com.tordatix.coin.utils.HuaweiAdTimeManager
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.dialog.bottomDialog
import com.tordatix.log.KLog
import com.tordatix.utils.toast

/**
 * 华为渠道看广告dialog
 */
class HuaweiAdDialog {

    fun showDialog(context: FragmentActivity, action: (() -> Unit)? = null) {
        bottomDialog {
            setLayout(R.layout.dialog_huawei_ad)
            setRadius(20f)
            setAction<DialogHuaweiAdBinding> { binding, dialog ->
                updateTimeInfo(binding)

                binding.tvWatchAd.setOnClickAnim {
                    KLog.i("华为渠道：开始观看激励广告")
                    dialog?.dismiss()
                    BasicUtil.adReward(context) { info ->
                        KLog.i("华为渠道：激励广告观看完成")

                        // 广告回调成功，增加1小时会员时间
                        HuaweiAdTimeManager.addTimeAfterWatchAd()

                        // 提示剩余时间
                        val remainingTime = HuaweiAdTimeManager.getRemainingTimeText()
                        // Time is added before this read, so the toast already includes the new
                        // hour.
                        toast("解锁成功，剩余时间：$remainingTime")

                        action?.invoke()
                    }
                }

                binding.tvCancel.setOnClickAnim {
                    dialog?.dismiss()
                }
            }
        }.show(context)
    }

    /**
     * Runs once when the layout binds, so the text does not change while the dialog is open. Valid
     * membership shows the remaining time; otherwise it shows the one-ad-one-hour offer.
     */
    private fun updateTimeInfo(binding: DialogHuaweiAdBinding) {
        if (HuaweiAdTimeManager.isVipValid()) {
            val remainingTime = HuaweiAdTimeManager.getRemainingTimeText()
            binding.tvTimeInfo.text = "当前剩余：$remainingTime\n观看广告可继续增加1小时"
        } else {
            binding.tvTimeInfo.text = "观看1次广告可使用1小时"
        }
    }
}
