package com.tordatix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.rainy.ui.view.R
import com.rainy.ui.view.databinding.ViewSettingSwitchBinding

/**
 * A settings row with an icon, a title and a switch; setChange hears only the user's toggles, not
 * the state that setChecked puts on it.
 */
class SettingSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: ViewSettingSwitchBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_setting_switch, this, true
    )

    private var change: ((Boolean) -> Unit)? = null
    private var isSetting = false

    init {
        binding.swSwitch.setOnCheckedChangeListener { _, checked ->
            if (!isSetting) change?.invoke(checked)
        }
    }

    fun setChange(action: (Boolean) -> Unit) {
        change = action
    }

    fun setChecked(checked: Boolean) {
        isSetting = true
        binding.swSwitch.isChecked = checked
        isSetting = false
    }
}
