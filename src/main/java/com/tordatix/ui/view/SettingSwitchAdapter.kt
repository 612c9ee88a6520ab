package com.tordatix.ui.view

import android.graphics.Color
import androidx.databinding.BindingAdapter

/**
 * Binding adapters of SettingSwitch.
 */
object SettingSwitchAdapter {

    @JvmStatic
    @BindingAdapter("title")
    fun setTitle(view: SettingSwitch, title: String?) {
        view.binding.title = title
    }

    @JvmStatic
    @BindingAdapter("icon")
    fun setIcon(view: SettingSwitch, icon: Int) {
        view.binding.icon = icon
    }

    @JvmStatic
    @BindingAdapter("goneImage")
    fun setGoneImage(view: SettingSwitch, gone: Boolean) {
        view.binding.goneImage = gone
    }

    @JvmStatic
    @BindingAdapter("titleColor")
    fun setTitleColor(view: SettingSwitch, color: Int) {
        view.binding.titleColor = color
    }

    @JvmStatic
    @BindingAdapter("bgColor")
    fun setBgColor(view: SettingSwitch, color: String) {
        view.binding.container.setBackgroundColor(Color.parseColor(color))
    }

    /** Row height in dp. */
    @JvmStatic
    @BindingAdapter("height")
    fun setHeight(view: SettingSwitch, height: Int) {
        view.binding.container.layoutParams.height = SettingItemKt.dp2px(height)
        view.binding.container.requestLayout()
    }

    @JvmStatic
    @BindingAdapter("checked")
    fun setChecked(view: SettingSwitch, checked: Boolean) {
        view.setChecked(checked)
    }
}
