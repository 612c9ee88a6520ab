/*
 * Data-binding adapters that map ActionBar layout attributes onto fields of its binding, plus two
 * plain helpers for code callers. Each adapter writes into the binding, so the last call wins:
 * isDark and title_color both set titleColor.
 */
package com.tordatix.ui.view

import android.graphics.Color
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

object ActionBarAdapter {

    @JvmStatic
    @BindingAdapter("title")
    fun ActionBar.setTitle(into: String) {
        binding.titleText = into
    }

    /** setTitle in the form callers use: ActionBarAdapter.setTitle(actionBar, title). */
    @JvmName("setTitleOf")
    fun setTitle(actionBar: ActionBar, title: String) = actionBar.setTitle(title)

    @JvmStatic
    @BindingAdapter("title")
    fun ActionBar.setTitle(@StringRes resId: Int) {
        binding.titleText = resources.getString(resId)
    }

    @JvmStatic
    @BindingAdapter("title_color")
    fun ActionBar.setTitleColor(color: Any) {
        // An Int is used as a color directly. A String goes through Color.parseColor, which throws
        // on an unparseable string. Any other type is ignored.
        if (color is Int) {
            binding.titleColor = color
        } else if (color is String) {
            binding.titleColor = Color.parseColor(color)
        }
    }

    @JvmStatic
    @BindingAdapter("isDark")
    fun ActionBar.isDark(dark: Boolean) {
        if (dark) {
            binding.titleColor = Color.WHITE
        } else {
            binding.titleColor = Color.parseColor("#333333")
        }
    }

    @JvmStatic
    @BindingAdapter("back")
    fun ActionBar.setBack(action: () -> Unit) {
        // Each call replaces the back view's click listener, so only the last action runs.
        binding.backView.setOnClickListener {
            action()
        }
    }

    /** setBack in the form callers use: ActionBarAdapter.setBack(actionBar) { ... }. */
    @JvmName("setBackOf")
    fun setBack(actionBar: ActionBar, action: () -> Unit) = actionBar.setBack(action)

    @JvmStatic
    @BindingAdapter("icon")
    fun ActionBar.setIcon(icon: Int) {
        binding.backIcon = icon
    }

    @JvmStatic
    @BindingAdapter("height")
    fun ActionBar.setHeight(height: Int) {
        binding.container.layoutParams.height = SettingItemKt.dp2px(height)
    }
}
