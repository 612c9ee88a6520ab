/*
 * Shows a fixed personal-information list screen. Its back action closes the activity, and the
 * list background follows the app-wide custom background color when one is configured.
 */
package com.tordatix.models.about.act

import android.graphics.Color
import com.rainy.base.about.R
import com.rainy.base.about.databinding.ActPrivacyListBinding
import com.tordatix.base.config.AppConfig
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.ui.view.ActionBarAdapter
import com.tordatix.viewmodel.DefaultVM

class PrivacyListActivity : BaseMVVMActivity<ActPrivacyListBinding, DefaultVM>() {
    override fun getContentViewId(): Int =R.layout.act_privacy_list

    override fun getPageName(): String =
        "收集个人信息清单明示"

    override fun onCreate() {
        ActionBarAdapter.setBack(binding.actionBar) {
            finish()
        }
        // This is skipped when no custom config exists. parseColor throws if customBgColor is not
        // a valid color string such as "#RRGGBB".
        AppConfig.customBgConfig?.let {
            binding.listContainer.setBackgroundColor(Color.parseColor(it.customBgColor))
        }
    }

    override fun isAdInsertAd(): Boolean = false

    override fun createViewModel(): DefaultVM = DefaultVM()

    /**
     * Nothing is bound, because the screen has no dynamic data.
     */
    override fun doDataBind() {
    }
}
