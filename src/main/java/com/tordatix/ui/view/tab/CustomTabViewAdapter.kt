package com.tordatix.ui.view.tab

import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

/**
 * Binding adapters also used in code as extensions; each forwards its value to the tab's binding
 * variable.
 */
object CustomTabViewAdapter {

    @JvmStatic
    @BindingAdapter("icon")
    fun CustomTabView.setIcon(icon: Int) {
        binding.OooOo0O(icon)
    }

    @JvmStatic
    @BindingAdapter("select")
    fun CustomTabView.setSelect(select: Boolean) {
        binding.OooOo0(select)
    }

    @JvmStatic
    @BindingAdapter("color")
    fun CustomTabView.setTextColor(color: String) {
        // color is passed as a String rather than a resolved color int.
        binding.OooOOoo(color)
    }

    @JvmStatic
    @BindingAdapter("info")
    fun CustomTabView.setTitle(into: String) {
        binding.OooOo00(into)
    }
}
