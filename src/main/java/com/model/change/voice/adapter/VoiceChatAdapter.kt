/*
 * Renders a chat as a RecyclerView with three row kinds. Each ChatMessage's type selects a view
 * type constant, which selects the layout and view holder, and binding hands the message to that
 * holder. The adapter owns its message list and replaces it wholesale in updateMessages. The
 * companion also maps voice style names to avatar drawables.
 */
package com.model.change.voice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.model.change.voice.dto.ChatMessage
import com.model.change.voice.dto.ChatMessageType
import com.model.change.voice.viewholder.AITextViewHolder
import com.model.change.voice.viewholder.AIVoiceViewHolder
import com.model.change.voice.viewholder.UserTextViewHolder
import com.tordatix.model.change.voice.R

class VoiceChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val messages = mutableListOf<ChatMessage>()
    
    companion object {
        // These integers only need to be distinct: getItemViewType produces them and
        // onCreateViewHolder switches on them.
        const val TYPE_USER_TEXT = 1
        const val TYPE_AI_VOICE = 2
        const val TYPE_AI_TEXT = 3
        
        // 根据语音风格名称获取对应的头像资源ID
        fun getVoiceAvatarResId(voiceStyle: String?): Int {
            // Twelve style names map to ic_voice_1 through ic_voice_12. A null or unlisted name
            // falls back to ic_voice_1, the same drawable as the first entry, so a valid resource
            // is always returned.
            return when (voiceStyle) {
                "温柔男声" -> R.mipmap.ic_voice_1
                "磁性男声" -> R.mipmap.ic_voice_2
                "悬疑女声" -> R.mipmap.ic_voice_3
                "悬疑男声" -> R.mipmap.ic_voice_4
                "知心女声" -> R.mipmap.ic_voice_5
                "亲切女声" -> R.mipmap.ic_voice_6
                "阳光男声" -> R.mipmap.ic_voice_7
                "治愈童声" -> R.mipmap.ic_voice_8
                "清澈女声" -> R.mipmap.ic_voice_9
                "萝莉女童" -> R.mipmap.ic_voice_10
                "乖萌女童" -> R.mipmap.ic_voice_11
                "可爱男童" -> R.mipmap.ic_voice_12
                else -> R.mipmap.ic_voice_1
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it must cover every ChatMessageType value. A new type
        // needs a constant here and a layout branch in onCreateViewHolder.
        return when (messages[position].type) {
            ChatMessageType.USER_TEXT -> TYPE_USER_TEXT
            ChatMessageType.AI_VOICE -> TYPE_AI_VOICE
            ChatMessageType.AI_TEXT -> TYPE_AI_TEXT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_USER_TEXT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_user_text, parent, false)
                UserTextViewHolder(view)
            }
            TYPE_AI_VOICE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_ai_voice, parent, false)
                AIVoiceViewHolder(view)
            }
            TYPE_AI_TEXT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_ai_text, parent, false)
                AITextViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]
        // Dispatch is on the holder's class rather than the view type; a holder of any other class
        // is left unbound.
        when (holder) {
            is UserTextViewHolder -> holder.bind(message)
            is AIVoiceViewHolder -> holder.bind(message)
            is AITextViewHolder -> holder.bind(message)
        }
    }

    override fun getItemCount(): Int = messages.size

    /**
     * The messages are copied into the adapter's own list, so changes to the caller's list don't
     * reach the rows until the next call. notifyDataSetChanged then redraws every row.
     */
    fun updateMessages(newMessages: List<ChatMessage>) {
        messages.clear()
        messages.addAll(newMessages)
        notifyDataSetChanged()
    }
}
