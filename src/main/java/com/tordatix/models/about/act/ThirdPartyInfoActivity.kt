/*
 * Shows a fixed third-party sharing list screen, built the same way as PrivacyListActivity: the
 * back action finishes the activity, and the list background takes the configured custom color.
 */
package com.tordatix.models.about.act

import android.graphics.Color
import com.rainy.base.about.R
import com.rainy.base.about.databinding.ActThirdPartyInfoBinding
import com.tordatix.base.config.AppConfig
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.ui.view.ActionBarAdapter
import com.tordatix.viewmodel.DefaultVM

class ThirdPartyInfoActivity : BaseMVVMActivity<ActThirdPartyInfoBinding, DefaultVM>() {
    override fun getContentViewId(): Int =R.layout.act_third_party_info

    override fun getPageName(): String = "第三方信息共享清单"

    override fun onCreate() {
        ActionBarAdapter.setBack(binding.actionBar) {
            finish()
        }
        // Without a custom config the layout's own background stays. An invalid color string makes
        // parseColor throw.
        AppConfig.customBgConfig?.let {
            binding.listContainer.setBackgroundColor(Color.parseColor(it.customBgColor))
        }
    }

    override fun isAdInsertAd(): Boolean = false

    override fun createViewModel(): DefaultVM = DefaultVM()

    override fun doDataBind() {
    }
}
