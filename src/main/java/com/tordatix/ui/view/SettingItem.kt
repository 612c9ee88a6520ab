/*
 * Settings row view that inflates its data-bound layout into itself and applies colors, the more
 * icon and the container background from resources. It shows the more icon, and changeTheme runs
 * at construction and on each configuration change while isUseConfigChange is true.
 */
package com.tordatix.ui.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.rainy.ui.view.R
import com.rainy.ui.view.databinding.ViewSettingItemBinding

class SettingItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "SettingItem"
    }

    var binding: ViewSettingItemBinding

    /**
     * This is declared before init, so it is already true when init calls changeTheme. Setting it
     * false later keeps the current colors across configuration changes.
     */
    var isUseConfigChange = true

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_setting_item, this, true)
        changeTheme()
        // This is set after changeTheme, which never touches it, so a later showMore value
        // survives configuration changes.
        binding.showMore = true
    }

    private fun changeTheme() {
        if (!isUseConfigChange) return
        binding.moreIcon = R.drawable.view_setting_more
        binding.titleColor = resources.getColor(R.color.setting_item_title_color)
        binding.descColor = resources.getColor(R.color.setting_item_desc_color)
        binding.lineColor = resources.getColor(R.color.setting_item_line_color)
        binding.container.setBackgroundColor(resources.getColor(R.color.main_parent_bg_color))
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        changeTheme()
    }
}
