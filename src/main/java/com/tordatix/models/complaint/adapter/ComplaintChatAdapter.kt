package com.tordatix.models.complaint.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordatix.models.complaint.dialog.ImagePreviewDialog
import com.tordatix.models.complaint.model.ComplaintMessage
import com.tordatix.models.complaint.model.SenderType

/**
 * The chat of a complaint: the user's messages on the right, the merchant's on the left, system
 * messages centred; an image opens in ImagePreviewDialog when tapped.
 */
class ComplaintChatAdapter : RecyclerView.Adapter<ComplaintChatAdapter.Holder>() {
    private val messages = mutableListOf<ComplaintMessage>()

    fun updateMessageList(list: List<ComplaintMessage>) {
        messages.clear()
        messages.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(-1, -2)
            setPadding(dp(16), dp(6), dp(16), dp(6))
        }
        return Holder(row)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(messages[position])

    class Holder(private val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        private val time = TextView(row.context).apply { textSize = 11f; setTextColor(Color.DKGRAY) }
        private val text = TextView(row.context).apply { textSize = 15f; setPadding(dp(12), dp(8), dp(12), dp(8)) }
        private val image = ImageView(row.context).apply { adjustViewBounds = true; maxHeight = dp(180) }

        init {
            row.addView(time, LinearLayout.LayoutParams(-2, -2))
            row.addView(text, LinearLayout.LayoutParams(-2, -2))
            row.addView(image, LinearLayout.LayoutParams(dp(140), -2))
        }

        fun bind(message: ComplaintMessage) {
            val gravity = when (message.senderType) {
                SenderType.USER.name -> Gravity.END
                SenderType.MERCHANT.name -> Gravity.START
                else -> Gravity.CENTER_HORIZONTAL
            }
            row.gravity = gravity
            time.text = message.createTime.orEmpty()
            time.visibility = if (message.createTime.isNullOrEmpty()) ViewGroup.GONE else ViewGroup.VISIBLE
            text.text = message.content.orEmpty()
            text.visibility = if (message.content.isNullOrEmpty()) ViewGroup.GONE else ViewGroup.VISIBLE
            val mine = gravity == Gravity.END
            text.setTextColor(if (mine) Color.WHITE else Color.BLACK)
            text.background = GradientDrawable().apply {
                cornerRadius = dp(10).toFloat()
                setColor(Color.parseColor(if (mine) "#1565C0" else "#EEEEEE"))
            }
            val url = message.images?.firstOrNull { it.isNotBlank() }
            image.visibility = if (url == null) ViewGroup.GONE else ViewGroup.VISIBLE
            if (url != null) {
                Glide.with(image).load(url).into(image)
                image.setOnClickListener { ImagePreviewDialog(it.context, url).show() }
            }
        }

        private fun dp(v: Int) = (v * row.resources.displayMetrics.density).toInt()
    }
}

private fun LinearLayout.dp(v: Int) = (v * resources.displayMetrics.density).toInt()
