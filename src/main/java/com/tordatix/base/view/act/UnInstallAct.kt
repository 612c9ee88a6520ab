/*
 * Shows an uninstall confirmation screen bound to UnInstallVM, filling in the app name and logo
 * before wiring two buttons. Cancel clears AppStatus.uninstall and closes the screen, while
 * uninstall opens the system delete screen for this package.
 */
package com.tordatix.base.view.act

import android.content.Intent
import android.net.Uri

import com.rainy.base.databinding.ActUninstallBinding
import com.tordatix.base.utils.AppStatus
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.base.view.vm.UnInstallVM
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.utils.appLogo
import com.tordatix.utils.appName

class UnInstallAct : BaseMVVMActivity<ActUninstallBinding, UnInstallVM>() {
    override fun getContentViewId() = com.rainy.base.R.layout.act_uninstall
    override fun doDataBind() {
        binding.viewModel = viewModel
    }

    override fun onCreate() {
        viewModel.appName.value = appName
        viewModel.appLogo.value = appLogo
        ViewBindingAdapter.setOnClickAnim(binding.tvCancel) {
            // Clears AppStatus.uninstall before finishing, so the flag is false whenever this
            // screen is left through cancel.
            AppStatus.uninstall = false
            finish()
        }
        ViewBindingAdapter.setOnClickAnim(binding.tvUninstall) {
            // The "package:" URI names this app, so ACTION_DELETE asks the system to remove this
            // app, and this activity stays open behind it.
            val uri = Uri.parse("package:$packageName")
            val intent = Intent(Intent.ACTION_DELETE, uri)
            // NEW_TASK starts the system uninstaller in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    override fun isAdInsertedNoDelay(): Boolean {
        return true
    }

    override fun createViewModel() = UnInstallVM()
}
