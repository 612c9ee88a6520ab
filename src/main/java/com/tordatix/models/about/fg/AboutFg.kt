/*
 * Renders the about page. The view model supplies the app name, logo and version to the layout
 * through data binding, and the fragment applies the optional colors passed in by AboutAct. The
 * view model gets a lambda that returns the host activity, so its click handlers can reach it.
 * Because requireActivity is called only when that lambda runs, it works only while the fragment
 * is attached.
 */
package com.tordatix.models.about.fg

import android.graphics.Color
import com.rainy.base.about.R
import com.rainy.base.about.databinding.FgAboutBinding
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.config.AppConfig
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.models.about.vm.AboutVM
import com.tordatix.ui.view.ActionBarAdapter
import com.tordatix.utils.appName
import com.tordatix.utils.appLogo
import com.tordatix.utils.appVersionName

open class AboutFg(
    private var customColor: String? = null,
    private var customLColor: String? = null
) : BaseMVVMFragment<FgAboutBinding, AboutVM>() {

    override fun getContentViewId(): Int = R.layout.fg_about

    override fun createViewModel(): AboutVM = AboutVM().apply {
        actAction = {
            requireActivity()
        }
    }

    override fun doDataBind() {
        binding.aboutVM = viewModel
        binding.commonUserVM = CommonUserVM
        viewModel.appName.value = appName
        viewModel.appLogo.value = appLogo
        viewModel.appVersion.value = appVersionName
    }

    override fun onViewCreated() {
        // The second argument is true whenever the build is not in debug mode, and it governs the
        // contact row's visibility.
        ViewBindingAdapter.gone(binding.itemContact, !AppConfig.dev.isDebug)
        ActionBarAdapter.setBack(binding.actionBar){
            requireActivity().finish()
        }
        customColor?.let {
            binding.containerLayout.setBackgroundColor(Color.parseColor(it))
        }
        // An invalid string throws at the first row, which leaves all seven rows uncolored.
        customLColor?.let {
            binding.itemFirst.binding.actionBar.setBackgroundColor(Color.parseColor(it))
            binding.itemUpdate.binding.actionBar.setBackgroundColor(Color.parseColor(it))
            binding.itemPolicy.binding.actionBar.setBackgroundColor(Color.parseColor(it))
            binding.itemAgreement.binding.actionBar.setBackgroundColor(Color.parseColor(it))
            binding.itemShare.binding.actionBar.setBackgroundColor(Color.parseColor(it))
            binding.itemFeedback.binding.actionBar.setBackgroundColor(Color.parseColor(it))
            binding.itemContact.binding.actionBar.setBackgroundColor(Color.parseColor(it))
        }
    }
}
