package com.tordatix.ui.view

import android.graphics.Color
import androidx.databinding.BindingAdapter

/**
 * Binding adapters of SettingItem; each hands its value to the item's binding.
 */
object SettingItemAdapter {

    @JvmStatic
    @BindingAdapter("title")
    fun setTitle(item: SettingItem, title: String?) {
        item.binding.title = title
    }

    @JvmStatic
    @BindingAdapter("detail")
    fun setDetail(item: SettingItem, detail: String?) {
        item.binding.detail = detail
    }

    @JvmStatic
    @BindingAdapter("icon")
    fun setIcon(item: SettingItem, icon: Int) {
        item.binding.icon = icon
    }

    /** The arrow at the end of the row. */
    @JvmStatic
    @BindingAdapter("icon_next")
    fun setIconNext(item: SettingItem, icon: Int) {
        item.binding.moreIcon = icon
    }

    @JvmStatic
    @BindingAdapter("goneImage")
    fun setGoneImage(item: SettingItem, gone: Boolean) {
        item.binding.goneImage = gone
    }

    @JvmStatic
    @BindingAdapter("goneLine")
    fun setGoneLine(item: SettingItem, gone: Boolean) {
        item.binding.goneLine = gone
    }

    /** Hides the arrow at the end of the row. */
    @JvmStatic
    @BindingAdapter("goneRight")
    fun setGoneRight(item: SettingItem, gone: Boolean) {
        item.binding.showMore = !gone
    }

    @JvmStatic
    @BindingAdapter("titleColor")
    fun setTitleColor(item: SettingItem, color: Int) {
        item.binding.titleColor = color
    }

    @JvmStatic
    @BindingAdapter("descColor")
    fun setDescColor(item: SettingItem, color: Int) {
        item.binding.descColor = color
    }

    @JvmStatic
    @BindingAdapter("bgColor")
    fun setBgColor(item: SettingItem, color: String) {
        item.binding.container.setBackgroundColor(Color.parseColor(color))
    }

    /** Row height in dp. */
    @JvmStatic
    @BindingAdapter("height")
    fun setHeight(item: SettingItem, height: Int) {
        item.binding.container.layoutParams.height = SettingItemKt.dp2px(height)
        item.binding.container.requestLayout()
    }
}
