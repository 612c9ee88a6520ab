/*
 * Binds one AI text reply into a chat row. The avatar comes from the message's avatar URL or, when
 * that URL is null or empty, from a resource the adapter picks from voiceName alone. The time
 * label is shown or hidden on every bind, so a recycled row never keeps the previous message's
 * state.
 */
package com.model.change.voice.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.model.change.voice.adapter.VoiceChatAdapter
import com.model.change.voice.dto.ChatMessage
import com.tordatix.databinding.imageView.loadRoundedCorners
import com.tordatix.model.change.voice.R

/**
 * AI 文本消息 ViewHolder
 */
class AITextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val tvContent: TextView = itemView.findViewById(R.id.tv_content)
    private val ivAvatar: ImageView = itemView.findViewById(R.id.iv_avatar)
    private val tvTime: TextView = itemView.findViewById(R.id.tv_time)

    fun bind(message: ChatMessage) {
        tvContent.text = message.content

        // 设置头像（有头像地址时用地址；否则按音色取默认头像）
        val avatarUrl = message.avatarUrl
        if (!avatarUrl.isNullOrEmpty()) {
            ivAvatar.loadRoundedCorners(message.avatarUrl, 40)
        }else{
            // This branch is taken for both null and empty URLs, so messages with the same
            // voiceName get the same default avatar.
            val avatarResid= VoiceChatAdapter.getVoiceAvatarResId(message.voiceName)
            ivAvatar.loadRoundedCorners(avatarResid, 40)
        }

        // 时间
        if (message.showTime && !message.timeLabel.isNullOrEmpty()) {
            // The label is shown only when showTime is true and timeLabel has text. If either is
            // missing, GONE hides it, so it takes no space.
            tvTime.visibility = View.VISIBLE
            tvTime.text = message.timeLabel
        } else {
            tvTime.visibility = View.GONE
        }
    }
}
