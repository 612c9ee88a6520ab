/*
 * Settings screen that binds SettingVM into the layout and finishes when the back image is tapped,
 * using setOnClickAnim instead of a plain click listener.
 */
package com.tordatix.coin.ui.act

import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActSettingBinding
import com.tordatix.coin.vm.SettingVM
import com.tordatix.databinding.view.ViewBindingAdapter

class SettingAct : BaseMVVMActivity<ActSettingBinding, SettingVM>() {


    override fun doDataBind() {
        binding.settingVm = viewModel
    }

    override fun getContentViewId(): Int {
        return R.layout.act_setting
    }

    override fun onCreate() {
        ViewBindingAdapter.setOnClickAnim(binding.imageBack) {
            finish()
        }
    }

    override fun createViewModel(): SettingVM {
        return SettingVM()
    }

}
