/*
 * Binds one AI voice message row. While isLoading is true, the row shows placeholder text and has
 * no tap action. Otherwise it shows the duration, sizes the bubble from that duration, plays the
 * message content on tap and opens ShareDialog with the same content from the share button. The
 * avatar and time label follow the same rules as text rows.
 */
package com.model.change.voice.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.model.change.voice.adapter.VoiceChatAdapter
import com.model.change.voice.dialog.ShareDialog
import com.model.change.voice.dto.ChatMessage
import com.model.change.voice.utils.PlayerUtil
import com.tordatix.databinding.imageView.loadRoundedCorners
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.log.KLog
import com.tordatix.model.change.voice.R

/**
 * AI 语音消息 ViewHolder
 */
class AIVoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val llVoiceBubble: LinearLayout = itemView.findViewById(R.id.ll_voice_bubble)
    private val tvDuration: TextView = itemView.findViewById(R.id.tv_duration)
    private val ivPlay: ImageView = itemView.findViewById(R.id.iv_play)
    private val ivAvatar: ImageView = itemView.findViewById(R.id.iv_avatar)
    private val tvTime: TextView = itemView.findViewById(R.id.tv_time)
    private val ImagShare: ImageView = itemView.findViewById(R.id.img_share)

    fun bind(message: ChatMessage) {
        // 设置头像
        val avatarUrl = message.avatarUrl
        if (!avatarUrl.isNullOrEmpty()) {
            ivAvatar.loadRoundedCorners(message.avatarUrl, 40)
        }else{
            val avatarResid= VoiceChatAdapter.getVoiceAvatarResId(message.voiceName)
            ivAvatar.loadRoundedCorners(avatarResid, 40)
        }

        if (message.isLoading){
            tvDuration.text = "正在合成音频..."
            // The holder is recycled, so clearing the listener keeps a loading row from playing
            // the content of whatever message it showed before.
            itemView.setOnClickListener(null)
        }else{
            tvDuration.text = "${message.duration}″"
            adjustBubbleWidth(message.duration)

            //设置语音气泡播放点击事件
            itemView.setOnClickListener {
                // Empty content does nothing on tap, and the completion callback given to play is
                // empty.
                if (message.content.isNotEmpty()){
                    PlayerUtil.play(message.content, {

                    })
                }
            }

            ImagShare.setOnClickAnim {
                // ShareDialog needs a FragmentActivity. Any other kind of context only logs an
                // error and the click is dropped.
                val activity = itemView.context as? FragmentActivity
                if (activity == null){
                    KLog.e("长按无效")
                    return@setOnClickAnim
                }
                ShareDialog().show(activity, message.content)
            }
        }

        // 时间
        if (message.showTime && !message.timeLabel.isNullOrEmpty()) {
            tvTime.visibility = View.VISIBLE
            tvTime.text = message.timeLabel
        } else {
            tvTime.visibility = View.GONE
        }
    }

    /**
     * 根据时长调整气泡宽度
     * 最短 + 长度比例
     */
    private fun adjustBubbleWidth(duration: Int) {
        // 根据时长计算 0 到 60 秒作为范围
        val ratio = (duration.toFloat() / 60).coerceIn(0f, 1f)
        // Width in dp is 80 plus 160 times the ratio, truncated to an Int, then converted to
        // pixels. For example, 30 s gives 0.5, so 160 dp, or 320 px at density 2.0. 90 s clamps to
        // 240 dp, and zero or negative durations stay at 80 dp.
        val density = itemView.context.resources.displayMetrics.density

        // 最小宽度 80dp，按比例最多再加 160dp
        val targetWidth = ((160 * ratio).toInt() + 80) * density

        val lp = llVoiceBubble.layoutParams
        // Assigning the params back makes the view request a new layout with this width.
        lp.width = targetWidth.toInt()
        llVoiceBubble.layoutParams = lp
    }
}
