package com.tordatix.coin.vm

import androidx.databinding.ViewDataBinding
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ItemWindowsMusicBinding
import com.tordatix.coin.db.DetailDB
import com.tordatix.coin.utils.PlayerUtil
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.viewmodel.SingleRecyclerViewModel
import org.litepal.LitePal

/**
 * Same as RyItemMineVM, but for DetailDB rows keyed by url.
 */
class RyItemMusicVM : SingleRecyclerViewModel<DetailDB>() {

    init {
        val mines = LitePal.findAll(DetailDB::class.java)
        diffUpdateData(mines)
    }

    fun update(){
        val mines = LitePal.findAll(DetailDB::class.java)
        diffUpdateData(mines)
    }

    /**
     * Must match the binding variable id in item_windows_music.
     */
    override fun variableId(): Int = 9

    override fun layoutId(): Int = R.layout.item_windows_music


    /**
     * Only url is compared, so edits to other fields of a row with the same url are not shown.
     */
    override fun diffContentHolder(oldItem: DetailDB, newItem: DetailDB): Boolean =
        oldItem.url == newItem.url

    override fun diffItemHolder(oldItem: DetailDB, newItem: DetailDB): Boolean =
        oldItem.url == newItem.url

    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        i: Int,
        item: DetailDB,
        viewHolder: DiffAdapter.ViewHolder
    ) {
        super.itemBindViewHolder(dataBinding, i, item, viewHolder)
        if (dataBinding is ItemWindowsMusicBinding) {
            ViewBindingAdapter.setOnClickAnim(dataBinding.rootLayout) {
                // Pauses whatever is playing, which may belong to another row whose icon stays on
                // pause.
                if (PlayerUtil.isPlaying()) {
                    PlayerUtil.pause()
                    dataBinding.playImage.setImageResource(R.mipmap.ic_window_item_left_voice)
                    return@setOnClickAnim
                } else {
                    val audioSourcePath = item.url
                    dataBinding.playImage.setImageResource(R.mipmap.ic_windows_pause)
                    // The idle icon comes back when playback finishes.
                    PlayerUtil.play(audioSourcePath) {
                        dataBinding.playImage.setImageResource(R.mipmap.ic_window_item_left_voice)
                    }
                }
            }

            ViewBindingAdapter.setOnClickAnim(dataBinding.strokedText) {
                // UI status is set first, then this item's url is played through ShareVM.
                ShareVM.accessUiStatus.value = 8
                ShareVM.playWithRecordUrl(item.url)
            }
        }
    }
}
