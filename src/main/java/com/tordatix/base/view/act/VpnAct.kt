/*
 * Shows the "VPN界面" screen bound to VpnVM with the app name and logo, and records a "VPN" event
 * through CollectUtil. Its one button closes every activity through ActivityManager rather than
 * only this screen, and inserted ads are turned off.
 */
package com.tordatix.base.view.act

import com.rainy.base.databinding.ActVpnBinding
import com.tordatix.base.utils.CollectUtil
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.base.view.vm.VpnVM
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.utils.ActivityManager
import com.tordatix.utils.appLogo
import com.tordatix.utils.appName

class VpnAct : BaseMVVMActivity<ActVpnBinding, VpnVM>() {
    override fun getContentViewId() = com.rainy.base.R.layout.act_vpn
    override fun getPageName(): String {
        return "VPN界面"
    }

    override fun doDataBind() {
        binding.viewModel = viewModel
    }

    override fun onCreate() {
        viewModel.appName.value = appName
        viewModel.appLogo.value = appLogo
        ViewBindingAdapter.setOnClickAnim(binding.tvUninstall) {
            ActivityManager.finishAllActivities()
        }
        // This runs on every onCreate, so recreating the activity records the event again.
        CollectUtil.event("VPN")
    }

    override fun isAdInsertAd(): Boolean {
        return false
    }

    override fun createViewModel() = VpnVM()
}
