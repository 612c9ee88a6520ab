/*
 * Shows stored DetailDB records in a recycler list, reloaded from LitePal on every resume and
 * passed to diffUpdateData in reversed query order. Each bound row wires share, play/pause and
 * remove actions. Removing deletes the record and reloads the whole list, so the shown list
 * follows the database rather than being edited in place.
 */
package com.tordatix.coin.vm

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.model.change.voice.dialog.ShareDialog
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ItemMusicBinding
import com.tordatix.coin.db.DetailDB
import com.tordatix.coin.utils.PlayerUtil
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.viewmodel.SingleRecyclerViewModel
import org.litepal.LitePal

class RyMusicVM : SingleRecyclerViewModel<DetailDB>() {

    /**
     * Supplies the host activity to ShareDialog when a share click happens; reading it before it
     * is assigned throws, since it is lateinit.
     */
    lateinit var actAction: () -> FragmentActivity

    override fun layoutId(): Int = R.layout.item_music

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        val findAll = LitePal.findAll(DetailDB::class.java)
        // Reversing puts the last record returned by findAll at the top of the list.
        diffUpdateData(findAll.reversed())
    }

    override fun diffContentHolder(oldItem: DetailDB, newItem: DetailDB): Boolean {
        // Rows with the same url are redrawn only when isSaved differs; other field changes are
        // not seen by the diff.
        return oldItem.isSaved == newItem.isSaved
    }

    override fun diffItemHolder(oldItem: DetailDB, newItem: DetailDB): Boolean {
        return oldItem.url == newItem.url
    }

    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        i: Int,
        item: DetailDB,
        viewHolder: DiffAdapter.ViewHolder
    ) {

        if (dataBinding !is ItemMusicBinding) {
            return
        }

        dataBinding.shareImage.setOnClickAnim {
            ShareDialog().show(actAction(), item.url)
        }
        dataBinding.root.setOnClickAnim {

            // The check is against the shared player, not this row, so if anything is playing a
            // tap pauses it and shows the play icon.
            if (PlayerUtil.isPlaying()) {
                PlayerUtil.pause()
                dataBinding.playImage.setImageResource(R.drawable.ic_play)
            } else {
                val url = item.url
                dataBinding.playImage.setImageResource(R.drawable.ic_pause)
                // The lambda handed to PlayerUtil.play switches this row's icon back to play when
                // PlayerUtil invokes it.
                PlayerUtil.play(url) {
                    dataBinding.playImage.setImageResource(R.drawable.ic_play)
                }
            }
        }

        dataBinding.collectIcon.setOnClickListener {

            item.delete()
            val findAll = LitePal.findAll(DetailDB::class.java)
            diffUpdateData(findAll.reversed())


        }
    }

    override fun variableId(): Int = 15
}
