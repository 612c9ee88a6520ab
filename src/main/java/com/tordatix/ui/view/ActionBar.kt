/*
 * Title bar view that inflates its data-bound layout into itself and sets the title color and back
 * icon from resources. It sets them again on each configuration change, so colors are re-read
 * after a theme switch.
 */
package com.tordatix.ui.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.rainy.ui.view.R
import com.rainy.ui.view.databinding.ViewActionBarBinding

class ActionBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    var binding: ViewActionBarBinding

    init {
        // attachToRoot is true, so the layout becomes this view's child. binding must be assigned
        // before changeTheme reads it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_action_bar, this, true)
        changeTheme()
    }

    private fun changeTheme() {
        binding.titleColor = resources.getColor(R.color.action_bar_title_color)
        binding.backIcon = R.drawable.view_action_back
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        changeTheme()
    }
}
