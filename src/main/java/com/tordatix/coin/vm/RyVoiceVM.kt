/*
 * Binds each IconDto to an item_voice row in a single-type recycler list. It loads the icon image
 * and gives the row a click-animated tap: non-VIP items go to the actionLock callback, while VIP
 * items open VoiceDetailAct with their ids, name and url. Diff callbacks treat rows with the same
 * name as the same item and redraw them only when isVip changes.
 */
package com.tordatix.coin.vm

import androidx.databinding.ViewDataBinding
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ItemVoiceBinding
import com.tordatix.coin.dto.IconDto
import com.tordatix.coin.ui.act.VoiceDetailAct
import com.tordatix.coin.utils.loadCustomCorners
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.utils.startAct
import com.tordatix.viewmodel.SingleRecyclerViewModel

class RyVoiceVM : SingleRecyclerViewModel<IconDto>() {

    /**
     * Must be assigned before any non-VIP row is tapped, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actionLock: (IconDto) -> Unit

    override fun layoutId(): Int = R.layout.item_voice

    // data binding variable id of the item
    override fun variableId(): Int = 26

    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        position: Int,
        item: IconDto,
        viewHolder: DiffAdapter.ViewHolder
    ) {
        // Other binding types are skipped, so a row whose binding class differs stays unbound.
        if (dataBinding !is ItemVoiceBinding) return
        dataBinding.apply {
            iconView.loadCustomCorners(item.url, R.mipmap.ic_drawer_user_heard_def, R.mipmap.ic_drawer_user_heard_def)
            ViewBindingAdapter.setOnClickAnim(containerLayout) {
                if (!item.isVip) {
                    actionLock(item)
                } else {
                    startAct(VoiceDetailAct::class.java) {
                        putExtra("tabId", item.tabId)
                        putExtra("iconId", item.iconId)
                        putExtra("NAME", item.name)
                        putExtra("URL", item.url)
                    }
                }
            }
        }
    }

    override fun diffContentHolder(oldItem: IconDto, newItem: IconDto): Boolean {
        return oldItem.isVip == newItem.isVip
    }

    override fun diffItemHolder(oldItem: IconDto, newItem: IconDto): Boolean {
        return oldItem.name == newItem.name
    }
}
