/*
 * Lists PageDB records loaded from LitePal on each resume, in query order, and opens
 * VoiceDetailAct for a tapped row. Row identity and content are both judged by iconId alone, so a
 * change to name, url or tabId under the same iconId is not redrawn by the diff.
 */
package com.tordatix.coin.vm

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ItemPageBinding
import com.tordatix.coin.db.PageDB
import com.tordatix.coin.ui.act.VoiceDetailAct
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.utils.startAct
import com.tordatix.viewmodel.SingleRecyclerViewModel
import org.litepal.LitePal

class RyPageVM : SingleRecyclerViewModel<PageDB>() {


    override fun layoutId(): Int = R.layout.item_page

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        val dbData = LitePal.findAll(PageDB::class.java)
        diffUpdateData(dbData)

    }

    override fun diffContentHolder(oldItem: PageDB, newItem: PageDB): Boolean {
        return oldItem.iconId == newItem.iconId
    }

    override fun diffItemHolder(oldItem: PageDB, newItem: PageDB): Boolean {
        return oldItem.iconId == newItem.iconId
    }


    override fun itemBindViewHolder(dataBinding: ViewDataBinding, i: Int, item: PageDB, viewHolder: DiffAdapter.ViewHolder) {
        if (dataBinding !is ItemPageBinding) {
            return
        }

        dataBinding.root.setOnClickAnim {

            // The record's tabId, iconId, name and url go under the keys tabId, iconId, NAME and
            // URL; the receiving screen must read those exact keys.
            startAct(VoiceDetailAct::class.java) {
                putExtra("tabId", item.tabId)
                putExtra("iconId", item.iconId)
                putExtra("NAME", item.name)
                putExtra("URL", item.url)
            }
        }

    }

    override fun variableId(): Int = 3

}
