/*
 * Shows the app's About page: doDataBind copies the app name, logo, version, company name and
 * email into the view model and bound views, and onViewCreated wires the back button, the optional
 * color overrides and the logo tap. The view model reaches the hosting activity through the
 * actAction lambda set in createViewModel.
 */
package com.tordatix.base.view.fragment

import android.graphics.Color
import com.rainy.base.R
import com.rainy.base.databinding.FgAboutBinding
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.config.AppConfig
import com.tordatix.models.dev.DevAct
import com.tordatix.base.view.view.ClickListenerWithTimeout
import com.tordatix.models.about.vm.AboutVM
import com.tordatix.log.KLog
import com.tordatix.ui.view.ActionBarAdapter
import com.tordatix.ui.view.SettingItemAdapter
import com.tordatix.utils.appLogo
import com.tordatix.utils.appName
import com.tordatix.utils.appVersionName
import com.tordatix.utils.startAct

/**
 * Both constructor values are color strings passed to Color.parseColor, so a string it cannot
 * parse throws IllegalArgumentException when the view is set up; null keeps the layout's own
 * colors.
 */
class AboutFg(private var customColor: String? = null, private var customLColor: String? = null): BaseMVVMFragment<FgAboutBinding, AboutVM>() {
    /**
     * 初始化数据绑定
     */
    override fun doDataBind() {
        binding.vm = viewModel
        viewModel.appName.value = appName
        viewModel.appLogo.value = appLogo
        viewModel.appVersion.value = appVersionName
        binding.bodyText.text = AppConfig.companyName
        SettingItemAdapter.setDetail(binding.settingEmail, AppConfig.email)
    }

    /**
     * 获取布局
     *
     * @return Int 布局id
     */
    override fun getContentViewId(): Int = R.layout.fg_about

    /**
     * viewModel创建完成,view绑定完成
     *
     */
    override fun onViewCreated() {
        ActionBarAdapter.setBack(binding.actionBar) {
            requireActivity().finish()
        }
        customColor?.let {
            binding.contentLayout.setBackgroundColor(Color.parseColor(it))
        }
        customLColor?.let {
            // The one override color is applied to all four setting rows alike.
            binding.versionItem.binding.itemLayout.setBackgroundColor(Color.parseColor(it))
            binding.settingEmail.binding.itemLayout.setBackgroundColor(Color.parseColor(it))
            binding.agreementItem.binding.itemLayout.setBackgroundColor(Color.parseColor(it))
            binding.privacyItem.binding.itemLayout.setBackgroundColor(Color.parseColor(it))
        }
        binding.logoImage.setOnClickListener(ClickListenerWithTimeout {
            KLog.i("触发开发者模式")
            // The log line is written on every tap that reaches this lambda, but the developer
            // screen opens only in a debug configuration.
            if (AppConfig.dev.isDebug) {
                startAct(DevAct::class.java)
            }
        })
    }

    /**
     * 创建viewModel
     *
     * @return AboutVM viewModel
     */
    override fun createViewModel(): AboutVM {
        return AboutVM().apply {
            // The lambda calls requireActivity at the time it is used, which throws if the
            // fragment is no longer attached.
            actAction = {
                requireActivity()
            }
        }
    }

}
