/*
 * Exposes CustomTabView's binding variables as the layout attributes icon, select, color and info.
 * @JvmStatic makes each one a static method that takes the view as its first parameter, the form
 * data binding expects, and Kotlin code can still call them as extensions.
 */
package com.tordatix.ui.view.tab

import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object CustomTabViewAdapter {

    @JvmStatic
    @BindingAdapter("icon")
    fun CustomTabView.setIcon(icon: Int) {
        binding.setIcon(icon)
    }

    @JvmStatic
    @BindingAdapter("select")
    fun CustomTabView.setSelect(select: Boolean) {
        binding.setIsSelect(select)
    }

    @JvmStatic
    @BindingAdapter("color")
    fun CustomTabView.setTextColor(color: String) {
        binding.setColor(color)
    }

    @JvmStatic
    @BindingAdapter("info")
    fun CustomTabView.setTitle(info: String) {
        binding.setInfo(info)
    }
}
