/*
 * Binds one of the user's own text messages into a chat row. The avatar ignores the message and
 * reads CommonUserVM.userHead at bind time, falling back to a bundled default when that value is
 * null. Every user row therefore shows the same image, and already bound rows keep the old one
 * until they are rebound.
 */
package com.model.change.voice.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.model.change.voice.dto.ChatMessage
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.databinding.imageView.loadRoundedCorners
import com.tordatix.model.change.voice.R

/**
 * 用户文本消息 ViewHolder
 */
class UserTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val tvContent: TextView = itemView.findViewById(R.id.tv_content)
    private val ivAvatar: ImageView = itemView.findViewById(R.id.iv_avatar)
    private val tvTime: TextView = itemView.findViewById(R.id.tv_time)

    fun bind(message: ChatMessage) {
        tvContent.text = message.content

        // 设置用户头像（无头像时用默认头像）
        ivAvatar.loadRoundedCorners(CommonUserVM.userHead.value?:R.mipmap.ic_drawer_user_heard_def, 40)

        // 时间
        if (message.showTime && !message.timeLabel.isNullOrEmpty()) {
            // Rows whose showTime is false or whose timeLabel is empty are hidden with GONE.
            tvTime.visibility = View.VISIBLE
            tvTime.text = message.timeLabel
        } else {
            tvTime.visibility = View.GONE
        }
    }
}
