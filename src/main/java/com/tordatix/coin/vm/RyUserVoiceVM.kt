/*
 * Lists the user's CustomVoiceDB recordings, reloaded from LitePal on each resume in reversed
 * query order, with share, play/pause and delete actions on each row. Deleting by button or by
 * long-press removes the database record first, then asks safeRemoveItem to drop the row, which
 * falls back to a full reload when the position is out of range or removal throws.
 * deletingPositions is shared by all rows and cleared on resume.
 */
package com.tordatix.coin.vm

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.model.change.voice.dialog.ShareDialog
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ItemCustomVoiceBinding
import com.tordatix.coin.db.CustomVoiceDB
import com.tordatix.coin.utils.PlayerUtil
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.dialog.sweetDialog
import com.tordatix.log.KLog
import com.tordatix.utils.toast
import com.tordatix.viewmodel.SingleRecyclerViewModel
import org.litepal.LitePal

class RyUserVoiceVM : SingleRecyclerViewModel<CustomVoiceDB>() {
    
    /**
     * Supplies the activity for ShareDialog and the long-press dialog; it must be set before
     * either is used, or access throws.
     */
    lateinit var actAction: () -> FragmentActivity
    
    // 记录正在删除的位置，避免重复删除
    private val deletingPositions = mutableSetOf<Int>()
    
    override fun layoutId(): Int = R.layout.item_custom_voice
    
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // 重置删除位置记录，避免残留状态影响后续操作
        deletingPositions.clear()

        val findAll = LitePal.findAll(CustomVoiceDB::class.java)
        diffUpdateData(findAll.reversed())
    }
    
    override fun diffContentHolder(oldItem: CustomVoiceDB, newItem: CustomVoiceDB): Boolean {
        // Items are matched and compared by time alone, so two recordings with an equal time are
        // treated as one row.
        return oldItem.time == newItem.time
    }
    
    override fun diffItemHolder(oldItem: CustomVoiceDB, newItem: CustomVoiceDB): Boolean {
        return oldItem.time == newItem.time
    }
    
    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        i: Int,
        item: CustomVoiceDB,
        viewHolder: DiffAdapter.ViewHolder
    ) {
        super.itemBindViewHolder(dataBinding, i, item, viewHolder)
        if (dataBinding !is ItemCustomVoiceBinding) {
            return
        }
        
        // 分享功能
        dataBinding.shareImage.setOnClickAnim {
            ShareDialog().show(actAction(), item.path)
        }
        
        // 删除功能
        dataBinding.deleteImage.setOnClickAnim {
            // Looks the row up by time in the current list rather than using the bound index; a
            // null list or no match gives -1, which safeRemoveItem treats as invalid and answers
            // with a reload.
            val pos = data.value?.indexOfFirst { it.time == item.time } ?: -1
            // 防止重复点击或并发删除
            if (deletingPositions.contains(pos)) {
                KLog.i("位置 $pos 正在删除中，跳过")
                return@setOnClickAnim
            }
            
            deletingPositions.add(pos)
            
            try {
                // 删除数据库记录
                item.delete()
                toast("删除成功")
                
                // 安全删除列表项
                safeRemoveItem(pos)
                
            } finally {
                // Because this runs in finally, the mark is cleared even if delete or removal
                // throws, so the position can be deleted again later.
                deletingPositions.remove(pos)
            }
        }
        
        // 播放功能
        dataBinding.playImage.setOnClickAnim {
            // Checks the shared player state, so a tap pauses whatever is playing, even another
            // row's recording.
            if (PlayerUtil.isPlaying()) {
                PlayerUtil.pause()
                dataBinding.playImage.setImageResource(R.drawable.ic_play)
            } else {
                val path = item.path
                dataBinding.playImage.setImageResource(R.drawable.ic_pause)
                PlayerUtil.play(path) {
                    dataBinding.playImage.setImageResource(R.drawable.ic_play)
                }
            }
        }
    }
    
    /**
     * 安全删除列表项的方法
     */
    private fun safeRemoveItem(position: Int) {
        try {
            val currentList = data.value
            
            // 多重验证确保安全
            if (currentList != null && position >= 0 && position < currentList.size) {
                KLog.i("安全删除位置: $position, 当前列表大小: ${currentList.size}")
                diffRemoveItem(position)
            } else {
                KLog.i("删除位置无效: pos=$position, 列表大小=${currentList?.size ?: 0}")
                // 如果位置无效，刷新整个列表
                refreshData()
            }
        } catch (e: Exception) {
            KLog.e("删除列表项异常", e)
            refreshData()
        }
    }
    
    /**
     * 刷新数据
     */
    private fun refreshData() {
        try {
            // Catches its own failures so that the fallback paths in safeRemoveItem do not throw
            // again; a failure is only logged.
            val findAll = LitePal.findAll(CustomVoiceDB::class.java).reversed()
            diffUpdateData(findAll)
            KLog.i("已刷新用户语音列表，数量: ${findAll.size}")
        } catch (e: Exception) {
            KLog.e("刷新数据异常", e)
        }
    }
    
    override fun itemLongClick(i: Int, item: CustomVoiceDB) {
        super.itemLongClick(i, item)
        sweetDialog {
            addItem("删除") {
                // The record is found again by path, while the row removed is the long-pressed
                // index i, not a position recomputed from the current data.
                LitePal.where("path = ?", item.path).findFirst(CustomVoiceDB::class.java)?.delete()
                safeRemoveItem(i)
            }
            addCancel("取消")
        }.show(actAction())
    }
    
    override fun variableId(): Int = 1
}
