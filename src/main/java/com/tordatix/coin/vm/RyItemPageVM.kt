/*
 * Shows all saved PageDB rows from LitePal as a recycler list, reloading on construction and on
 * update. Each bound row's root toggles playback of its url through the shared player and swaps
 * its icon, and its title sets the shared access UI status.
 */
package com.tordatix.coin.vm

import androidx.databinding.ViewDataBinding
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ItemWindowsPageBinding
import com.tordatix.coin.db.PageDB
import com.tordatix.coin.utils.PlayerUtil
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.viewmodel.SingleRecyclerViewModel
import org.litepal.LitePal

class RyItemPageVM : SingleRecyclerViewModel<PageDB>() {

    override fun layoutId(): Int = R.layout.item_windows_page

    init {
        // Fills the list as soon as the view model is built.
        update()
    }

    fun update() {
        val all = LitePal.findAll(PageDB::class.java)
        diffUpdateData(all)
    }

    /**
     * Identity and content both compare only name, so two rows with equal names count as the same
     * unchanged item.
     */
    override fun diffContentHolder(oldItem: PageDB, newItem: PageDB): Boolean =
        oldItem.name == newItem.name

    override fun diffItemHolder(oldItem: PageDB, newItem: PageDB): Boolean =
        oldItem.name == newItem.name

    override fun variableId(): Int = 8

    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        position: Int,
        item: PageDB,
        viewHolder: DiffAdapter.ViewHolder
    ) {
        super.itemBindViewHolder(dataBinding, position, item, viewHolder)
        if (dataBinding !is ItemWindowsPageBinding) return
        ViewBindingAdapter.setOnClickAnim(dataBinding.rootLayout) {
            // Playing state is read from the global player, not from this row, so tapping any row
            // while another is playing pauses playback rather than starting this one.
            if (PlayerUtil.isPlaying()) {
                PlayerUtil.pause()
                dataBinding.iconImage.setImageResource(R.mipmap.ic_window_item_left_voice)
            } else {
                dataBinding.iconImage.setImageResource(R.mipmap.ic_windows_pause)
                PlayerUtil.play(item.url) {
                    dataBinding.iconImage.setImageResource(R.mipmap.ic_window_item_left_voice)
                }
            }
        }
        ViewBindingAdapter.setOnClickAnim(dataBinding.titleText) { ShareVM.accessUiStatus.value = 8 }
    }
}
