/*
 * Provides a fixed list of twelve speaker voices for a recycler and marks the one saved in
 * ShareVM.speakerName as selected. Clicking a VIP speaker rebuilds the list with only that entry
 * selected, vibrates, and saves its name back to ShareVM, whose observer persists it. Clicking a
 * non-VIP speaker only records its name in selectName.
 */
package com.tordatix.coin.vm

import com.tordatix.coin.R
import com.tordatix.coin.dto.SpeakerDTO
import com.tordatix.utils.VibratorUtil
import com.tordatix.viewmodel.SingleRecyclerViewModel

open class RySpeakerVM : SingleRecyclerViewModel<SpeakerDTO>() {

    override fun layoutId(): Int = R.layout.item_speaker

    override fun variableId(): Int = 37

    init {
        // This init runs before selectName's initializer below, so update must not depend on
        // selectName.
        update()
    }

    var selectName: String? = ""

    fun update() {
        val itemSpeakers = arrayListOf<SpeakerDTO>()
        itemSpeakers.add(SpeakerDTO("温柔男声", R.mipmap.ic_voice_1, isVip = true))
        itemSpeakers.add(SpeakerDTO("悬疑女声", R.mipmap.ic_voice_3, isVip = true))
        itemSpeakers.add(SpeakerDTO("阳光男声", R.mipmap.ic_voice_7, isVip = false))
        itemSpeakers.add(SpeakerDTO("磁性男声", R.mipmap.ic_voice_2, isVip = false))
        itemSpeakers.add(SpeakerDTO("悬疑男声", R.mipmap.ic_voice_4, isVip = false))
        itemSpeakers.add(SpeakerDTO("知心女声", R.mipmap.ic_voice_5, isVip = false))
        itemSpeakers.add(SpeakerDTO("清澈女声", R.mipmap.ic_voice_9, isVip = false))
        itemSpeakers.add(SpeakerDTO("亲切女声", R.mipmap.ic_voice_6, isVip = false))
        itemSpeakers.add(SpeakerDTO("治愈童声", R.mipmap.ic_voice_8, isVip = false))
        itemSpeakers.add(SpeakerDTO("萝莉女童", R.mipmap.ic_voice_10, isVip = false))
        itemSpeakers.add(SpeakerDTO("乖萌女童", R.mipmap.ic_voice_11, isVip = false))
        itemSpeakers.add(SpeakerDTO("可爱男童", R.mipmap.ic_voice_12, isVip = false))
        // Selection matches by exact name: a saved value equal to the fourth name selects only
        // that entry. Every entry then ends up with isVip true.
        itemSpeakers.forEach {
            if (it.name == ShareVM.speakerName.value) it.isSelect = true
            it.isVip = true
        }
        diffUpdateData(itemSpeakers)
    }

    override fun diffContentHolder(oldItem: SpeakerDTO, newItem: SpeakerDTO): Boolean {
        // Comparing isSelect and isVip as well makes a selection change rebind the affected rows.
        return oldItem.name == newItem.name && oldItem.isSelect == newItem.isSelect && oldItem.isVip == newItem.isVip
    }

    override fun diffItemHolder(oldItem: SpeakerDTO, newItem: SpeakerDTO): Boolean {
        return oldItem.name == newItem.name
    }

    override fun itemClick(position: Int, item: SpeakerDTO) {
        super.itemClick(position, item)
        if (!item.isVip) {
            selectName = item.name
            return
        }
        // Without current data, the method returns before changing the selection or the shared
        // name.
        val data = data.value ?: return
        val itemSpeakers = arrayListOf<SpeakerDTO>()
        data.forEachIndexed { index, speaker ->
            val copy = speaker.copy()
            copy.isSelect = position == index
            itemSpeakers.add(copy)
        }
        diffUpdateData(itemSpeakers)
        VibratorUtil.vibrate()
        ShareVM.speakerName.value = item.name
    }

}
