/*
 * Lists voices for selection and keeps the highlighted row in step with the global speaker
 * settings in ChangeVoiceUtil. Binding marks a row selected when it sits at selectedPosition or
 * its name equals speakerName. Tapping a non-VIP voice writes its name and AI fields into
 * ChangeVoiceUtil and refreshes the old and new rows; tapping a VIP voice opens a buy dialog
 * instead. Each row's preview button either plays sampleAudioUrl through the shared
 * AudioPlayerManager or synthesizes speech. Player state changes come back through a listener
 * registered in init, which redraws the matching rows.
 */
package com.model.change.voice.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.model.change.voice.dto.VoiceType
import com.model.change.voice.utils.AudioPlayerManager
import com.model.change.voice.utils.ChangeVoiceUtil
import com.model.change.voice.utils.HuaweiChannelHelper
import com.tordatix.base.utils.BasicUtil
import com.tordatix.databinding.imageView.loadRoundedCorners
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.huawei.audio.ktx.hwAudioCreate
import com.tordatix.model.change.voice.R
import com.tordatix.model.change.voice.databinding.ItemVoiceSelectBinding

class VoiceSelectAdapter(
    private var voices: List<VoiceType>,
    private val onVoiceSelected: (VoiceType) -> Unit,
    private val getActivity: (() -> FragmentActivity)? = null
) : RecyclerView.Adapter<VoiceSelectAdapter.ViewHolder>() {

    /**
     * The value -1 means nothing is chosen yet. It is reset by updateVoices and filled lazily in
     * onBindViewHolder from the first bound row whose name matches speakerName.
     */
    private var selectedPosition: Int = -1

    init {
        // 设置音频播放状态变化监听器：刷新对应示例音频的条目
        AudioPlayerManager.setOnPlayingStateChangedListener { audioUrl, isPlaying ->
            voices.forEachIndexed { index, voice ->
                if (voice.sampleAudioUrl == audioUrl) {
                    notifyItemChanged(index)
                }
            }
        }
    }

    fun updateVoices(newVoices: List<VoiceType>) {
        voices = newVoices
        // Selection is cleared because positions in the old list have no meaning for the new one;
        // the next bind derives it again from speakerName.
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemVoiceSelectBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_voice_select,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val voice = voices[position]
        // 初始化选中状态：若名称与全局一致，则该项高亮
        val globalVoiceName = ChangeVoiceUtil.speakerName.value
        val matchesGlobal = voice.name == globalVoiceName
        // Only the first matching row that gets bound claims selectedPosition. Rows bind as they
        // come into view, so this is not necessarily the lowest matching index.
        if (matchesGlobal && selectedPosition == -1) {
            selectedPosition = position
        }
        // 当前位置为选中位置或与全局音色同名时视为选中
        voice.isSelect = position == selectedPosition || matchesGlobal
        holder.bind(voice)
        
        holder.itemView.setOnClickListener {
            // VIP voices are not selectable: ChangeVoiceUtil is left unchanged and onVoiceSelected
            // is not called. The dialog appears only when getActivity was supplied.
            if (voice.isVip) {
                getActivity?.invoke()?.let { activity ->
                    HuaweiChannelHelper.showBuyDialog(activity)
                }
            } else {
                // 保存之前选中的位置
                val previousSelected = selectedPosition
                // 更新当前选中的位置
                selectedPosition = position
                // 更新所有音色的选中状态
                voices.forEach { it.isSelect = false }
                voice.isSelect = true
                // 同步到全局音色配置
                ChangeVoiceUtil.speakerName.value = voice.name
                val aiVoiceId = voice.aiVoiceId
                // The choice depends on aiVoiceId alone, the same test that bind uses for the type
                // label.
                if (!aiVoiceId.isNullOrEmpty()) {
                    // AI音色：同时设置头像、AI音色ID、AI音色名
                    ChangeVoiceUtil.speakerAvatarUrl.value = voice.avatarUrl
                    ChangeVoiceUtil.speakerAiId.value = voice.aiVoiceId
                    ChangeVoiceUtil.speakerAiName.value = voice.name
                } else {
                    // 非AI音色：清空所有AI相关字段
                    ChangeVoiceUtil.speakerAvatarUrl.value = ""
                    ChangeVoiceUtil.speakerAiId.value = ""
                    ChangeVoiceUtil.speakerAiName.value = ""
                }
                
                // 只刷新之前选中的位置和当前选中的位置
                if (previousSelected != -1) {
                    // On a repeat tap of the same row, previousSelected equals the new position
                    // and that row is notified twice.
                    notifyItemChanged(previousSelected)
                }
                notifyItemChanged(selectedPosition)
                
                // The callback runs after the global values are written, so it already sees the
                // new speaker.
                onVoiceSelected(voice)
            }
        }
        
        // The listener is replaced on every bind, and the holder passes in its current voice, so a
        // preview always uses the item last bound to that holder. Without a sample URL, the
        // voice's description is spoken under its name.
        holder.setPlayButtonClickListener { voice ->
            if (voice.sampleAudioUrl.isNotEmpty()) {
                // 如果有示例音频URL，优先播放音频
                AudioPlayerManager.playAudio(voice.sampleAudioUrl)
            } else {
                // 如果没有示例音频URL，播放合成音频（未设置的参数缺省为50）
                BasicUtil.hwAudioCreate(
                    voice.description,
                    voice.name,
                    ChangeVoiceUtil.voiceSize.value ?: 50,
                    ChangeVoiceUtil.speakerSize.value ?: 50,
                    true,
                    null
                )
            }
        }
    }

    override fun getItemCount(): Int = voices.size

    class ViewHolder(
        private val binding: ItemVoiceSelectBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        private var currentVoice: VoiceType? = null
        private var playButtonClickListener: ((VoiceType) -> Unit)? = null

        /**
         * Every field is set on each bind, including hiding the VIP label and description, because
         * holders are recycled and would otherwise keep the previous voice's state.
         */
        fun bind(voice: VoiceType) {
            currentVoice = voice
            
            // 设置名称
            binding.nameView.text = voice.name
            
            // 显示VIP标签
            if (voice.isVip) {
                binding.vipLabel.visibility = View.VISIBLE
            } else {
                binding.vipLabel.visibility = View.GONE
            }
            
            if (!voice.aiVoiceId.isNullOrEmpty()) {
                binding.typeView.text = "AI音色"
                // AI voices get a white label on bg_type_label; all others get the zero-latency
                // label in orange on bg_type_fast_label.
                binding.typeView.setTextColor(Color.parseColor("#FFFFFF"))
                binding.typeView.setBackgroundResource(R.drawable.bg_type_label)
            } else {
                binding.typeView.text = "0延迟"
                binding.typeView.setTextColor(Color.parseColor("#FF6B35"))
                binding.typeView.setBackgroundResource(R.drawable.bg_type_fast_label)
            }
            
            // 设置描述
            if (voice.description.isNotEmpty()) {
                binding.descriptionView.visibility = View.VISIBLE
                binding.descriptionView.text = voice.description
            } else {
                binding.descriptionView.visibility = View.GONE
            }
            
            // 设置头像 - 优先使用头像资源ID，然后是URL，最后是默认图片
            when {
                // A resource id of 0 means none, since 0 is never a valid Android resource id; in
                // that case the URL is tried next.
                voice.avatarResId != 0 -> {
                    // 直接使用头像资源ID
                    binding.avatarView.loadRoundedCorners(voice.avatarResId, 8)
                }
                voice.avatarUrl.isNotEmpty() -> {
                    // 使用URL加载头像
                    binding.avatarView.loadRoundedCorners(voice.avatarUrl, 8)
                }
                else -> {
                    // 使用默认头像
                    binding.avatarView.loadRoundedCorners(R.mipmap.ic_voice_1, 8)
                }
            }
            
            // The handler reads currentVoice at click time instead of capturing voice, so a click
            // follows whatever this holder was last bound to.
            binding.playSampleView.setOnClickAnim {
                // 点击试听时回调当前音色
                currentVoice?.let { voice ->
                    playButtonClickListener?.invoke(voice)
                }
            }
            
            // 设置选中状态 - 已选中时显示选中背景
            binding.root.background = if (voice.isSelect) {
                // Unselected rows get the transparent color resource, so a recycled holder drops
                // the selected drawable.
                ContextCompat.getDrawable(binding.root.context, R.drawable.item_selected_bg)
            } else {
                ContextCompat.getDrawable(binding.root.context, android.R.color.transparent)
            }
        }
        
        fun setPlayButtonClickListener(listener: (VoiceType) -> Unit) {
            playButtonClickListener = listener
        }
    }
}
