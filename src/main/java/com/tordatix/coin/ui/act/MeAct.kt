/*
 * Profile screen that binds the shared CommonUserVM and its own MeVM into the layout, and sends
 * the view model's login action to LoginUtil. Each time vipExpire emits, the status text is
 * rebuilt. Huawei-channel users see ad-unlocked remaining time, and other users see lifetime or
 * expiry text based on BasicUtil. onResume refreshes isAudit from HuaweiAdTimeManager.isVip().
 */
package com.tordatix.coin.ui.act

import com.model.change.voice.utils.LoginUtil
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActMeBinding
import com.tordatix.coin.utils.HuaweiAdTimeManager
import com.tordatix.coin.vm.MeVM

class MeAct: BaseMVVMActivity<ActMeBinding, MeVM>() {

    private val loginUtil = LoginUtil(this)

    override fun doDataBind() {
        binding.commonUserVm = CommonUserVM
        binding.meVm = viewModel
    }

    override fun getContentViewId(): Int {
        return R.layout.act_me
    }

    override fun onCreate() {
        viewModel.actionAct = { this }
        viewModel.actionLogin = { loginUtil.launch() }

        // The Huawei branch ignores expire and reads HuaweiAdTimeManager directly, so its
        // remaining time is shown afresh only when vipExpire emits.
        CommonUserVM.vipExpire.observe(this) { expire ->
            if (HuaweiAdTimeManager.isHuaweiChannel()) {
                // 华为渠道
                if (HuaweiAdTimeManager.isVipValid()) {
                    val remaining = HuaweiAdTimeManager.getRemainingTimeText()

                    binding.textView.text = "剩余时间：$remaining"
                } else {
                    binding.textView.text = "观看广告解锁功能"
                }
            } else {
                // 其他渠道，根据真实 VIP 信息设置文案
                if (BasicUtil.isVIP) {
                    if (BasicUtil.vipType == 1) {
                        binding.textView.text = "尊享终身会员"
                    } else {
                        binding.textView.text = "到期时间:${expire}"
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.isAudit.value = HuaweiAdTimeManager.isVip()
    }

    override fun createViewModel(): MeVM {
        return MeVM()
    }

}
