package com.tordatix.coin.vm

import androidx.databinding.ViewDataBinding
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ItemWindowsMineBinding
import com.tordatix.coin.db.CustomVoiceDB
import com.tordatix.coin.utils.PlayerUtil
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.viewmodel.SingleRecyclerViewModel
import org.litepal.LitePal

/**
 * Lists every CustomVoiceDB row, loaded on the calling thread when created.
 */
class RyItemMineVM : SingleRecyclerViewModel<CustomVoiceDB>() {

    init {
        val mines = LitePal.findAll(CustomVoiceDB::class.java)
        diffUpdateData(mines)
    }

    /**
     * Reloads all rows; the diff keeps rows whose path is unchanged.
     */
    fun upate() {
        val mines = LitePal.findAll(CustomVoiceDB::class.java)
        diffUpdateData(mines)
    }

    /**
     * Must match the binding variable id the layout declares for the item.
     */
    override fun variableId(): Int = 7

    override fun layoutId(): Int = R.layout.item_windows_mine


    /**
     * Only path is compared, so a row whose other fields change while path stays the same is not
     * rebound.
     */
    override fun diffContentHolder(oldItem: CustomVoiceDB, newItem: CustomVoiceDB): Boolean =
        oldItem.path == newItem.path

    override fun diffItemHolder(oldItem: CustomVoiceDB, newItem: CustomVoiceDB): Boolean =
        oldItem.path == newItem.path


    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        i: Int,
        item: CustomVoiceDB,
        viewHolder: DiffAdapter.ViewHolder
    ) {
        super.itemBindViewHolder(dataBinding, i, item, viewHolder)
        if (dataBinding is ItemWindowsMineBinding) {
            ViewBindingAdapter.setOnClickAnim(dataBinding.rootLayout) {
                // Any playing audio pauses, even another row's; that row's icon is not reset.
                if (PlayerUtil.isPlaying()) {
                    PlayerUtil.pause()
                    dataBinding.playImage.setImageResource(R.mipmap.ic_window_item_left_voice)
                    return@setOnClickAnim
                } else {
                    val audioSourcePath = item.path
                    dataBinding.playImage.setImageResource(R.mipmap.ic_windows_pause)
                    // The completion callback puts the idle icon back when playback ends.
                    PlayerUtil.play(audioSourcePath) {
                        dataBinding.playImage.setImageResource(R.mipmap.ic_window_item_left_voice)
                    }
                }
            }

            ViewBindingAdapter.setOnClickAnim(dataBinding.strokedText) {
                // Sets the shared UI status before the chosen recording is played through ShareVM.
                ShareVM.accessUiStatus.value = 8
                ShareVM.playWithRecordUrl(item.path)
            }

        }
    }

}
