/*
 * Presents a bottom sheet with a wheel of six feedback categories and hands the chosen FeedDto to
 * the caller when the confirm button is tapped. Optional colour strings tint the background and
 * the confirm button. The wheel listener writes the selected index into a local variable that the
 * confirm handler reads, so the result is the row the wheel last reported, or the first row if it
 * never moved.
 */
package com.tordatix.base.view.dialog

import adapter.StringArrayAdapter
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.contrarywind.view.WheelView
import com.rainy.base.R
import com.rainy.base.databinding.DialogFeedTypeBinding
import com.tordatix.base.view.dto.FeedDto
import com.tordatix.dialog.bottomDialog
import com.tordatix.utils.ViewAnimUtil
import com.tordatix.utils.top.resources as appResources

class FeedTypeDialog(
    private val customColor: String?,
    private val customSubColor: String?,
) {

    fun show(context: FragmentActivity, action: (FeedDto) -> Unit) {
        bottomDialog {
            setRadius(40f)
            setDimAmount(0.7f)
            setLayout(R.layout.dialog_feed_type)
            setAction { binding: DialogFeedTypeBinding, dialog ->
                customColor?.let {
                    binding.layoutBackground.setBackgroundColor(Color.parseColor(it))
                }
                customSubColor?.let {
                    binding.flDel.setBackgroundColor(Color.parseColor(it))
                }
                // index of the selected item in the wheel
                var currentType = 0
                // Each entry pairs a localised label with a code from 1 to 6, and the wheel shows
                // the labels in list order, so a wheel index maps straight to feedTypes[index].
                val feedTypes = mutableListOf(
                    FeedDto(appResources.getString(R.string.feed_type_account), 1),
                    FeedDto(appResources.getString(R.string.feed_type_vip), 2),
                    FeedDto(appResources.getString(R.string.feed_type_function), 3),
                    FeedDto(appResources.getString(R.string.feed_type_content), 4),
                    FeedDto(appResources.getString(R.string.feed_type_suggestion), 5),
                    FeedDto(appResources.getString(R.string.feed_type_other), 6),
                )
                binding.wheelView.apply {
                    adapter = StringArrayAdapter(feedTypes.map { it.desc }.toList())
                    setCyclic(false)
                    currentItem = 0
                    setItemsVisibleCount(4)
                    setTextColorCenter(resources.getColor(R.color.setting_item_title_color))
                    setTextColorOut(resources.getColor(R.color.setting_item_title_color))
                    setTextSize(20f)
                    setLineSpacingMultiplier(3f)
                    setDividerType(WheelView.DividerType.WRAP)
                    setDividerColor(Color.TRANSPARENT)
                    setOnItemSelectedListener {
                        currentType = it
                    }
                }
                ViewAnimUtil.setupAnimation(binding.flDel) {
                    // Runs action before dismissing. For example, picking the third row gives
                    // index 2 and the entry with code 3.
                    action.invoke(feedTypes[currentType])
                    dialog?.dismiss()
                }
            }
            setWidthScale(1f)
        }.show(context)
    }
}
