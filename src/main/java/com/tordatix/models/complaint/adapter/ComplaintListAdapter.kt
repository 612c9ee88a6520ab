/*
 * Shows complaint records in a RecyclerView. The adapter keeps its own list. Callers replace the
 * whole list with updateComplaintList or put one record on top with addComplaint, and each change
 * is followed by the matching RecyclerView notify call. The inner view holder fills each row
 * inflated from item_complaint: it sets a top margin that depends on position, formats the amount
 * from cents, turns the status code into a coloured label and hides the priority view. A tap on a
 * row runs the optional listener and then opens ComplaintDetailAct for that record.
 */
package com.tordatix.models.complaint.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rainy.base.complaint.R
import com.tordatix.models.complaint.act.ComplaintDetailAct
import com.tordatix.models.complaint.model.ComplaintRecord

class ComplaintListAdapter : RecyclerView.Adapter<ComplaintListAdapter.ComplaintViewHolder>() {

    /**
     * Only the adapter writes to this list. getComplaintList hands out a copy, so every change
     * must go through the methods here to stay in step with the notify calls.
     */
    private val complaintList = mutableListOf<ComplaintRecord>()
    private var onItemClickListener: ((ComplaintRecord) -> Unit)? = null

    fun setOnItemClickListener(listener: (ComplaintRecord) -> Unit) {
        onItemClickListener = listener
    }

    fun updateComplaintList(newList: List<ComplaintRecord>) {
        complaintList.clear()
        complaintList.addAll(newList)
        notifyDataSetChanged()
    }

    fun addComplaint(complaint: ComplaintRecord) {
        complaintList.add(0, complaint) // Add to the top
        notifyItemInserted(0)
    }

    fun getComplaintList(): List<ComplaintRecord> {
        return complaintList.toList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplaintViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_complaint, parent, false)
        return ComplaintViewHolder(view)
    }

    override fun onBindViewHolder(holder: ComplaintViewHolder, position: Int) {
        val complaint = complaintList[position]
        // The adapter position is passed on because bind picks the top margin from it.
        holder.bind(complaint, position)
    }

    override fun getItemCount(): Int = complaintList.size

    /**
     * Inner so the click handler can reach the adapter's onItemClickListener.
     */
    inner class ComplaintViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvComplaintTitle: TextView = itemView.findViewById(R.id.tv_complaint_title)
        private val tvComplaintContent: TextView = itemView.findViewById(R.id.tv_complaint_content)
        private val tvComplaintNo: TextView = itemView.findViewById(R.id.tv_complaint_no)
        private val tvAmount: TextView = itemView.findViewById(R.id.tv_amount)
        private val tvCreateTime: TextView = itemView.findViewById(R.id.tv_create_time)
        private val tvStatus: TextView = itemView.findViewById(R.id.tv_status)
        private val tvPriority: TextView = itemView.findViewById(R.id.tv_priority)

        fun bind(complaint: ComplaintRecord, position: Int) {
            // Dynamically set top margin for vertical spacing
            val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
            // The margin is set on every bind because holders are recycled. A view last bound at
            // position 0 would otherwise keep its 16dp margin at another position.
            if (position == 0) {
                // Set top margin for the first item
                layoutParams.topMargin = 16.dpToPx()
            } else {
                // Set top margin for other items
                layoutParams.topMargin = 6.dpToPx()
            }
            itemView.layoutParams = layoutParams

            // 投诉标题
            tvComplaintTitle.text = complaint.complaintTitle

            // 投诉内容
            tvComplaintContent.text = complaint.complaintContent

            // 投诉单号
            tvComplaintNo.text = "投诉号: ${complaint.complaintNo}"

            // 金额 (分转元)
            val amountInYuan = "%.2f".format(complaint.amount / 100.0)
            // An amount of 12345 cents becomes 123.45 and shows as ¥123.45, and 5 cents shows as
            // ¥0.05.
            tvAmount.text = "¥$amountInYuan"

            // 创建时间
            tvCreateTime.text = complaint.createTime

            // 状态
            setStatus(complaint.status)

            // 优先级 - 隐藏
            setPriority(complaint.priority)

            // 点击事件
            itemView.setOnClickListener {
                // The listener, if one is set, runs first. The detail screen opens on every tap
                // whether or not a listener is set.
                onItemClickListener?.invoke(complaint)
                // Also start the detail activity
                ComplaintDetailAct.start(itemView.context, complaint)
            }
        }

        private fun setStatus(status: String) {
            // Word codes and number codes share the same labels and colours, but REFUND_COMPLETED
            // has no number code. Any other value, such as "9", is shown as it is on grey.
            val (statusText, statusColor) = when (status) {
                // 文字状态代码
                "PENDING" -> "待处理" to "#FF9800"
                "PROCESSING" -> "处理中" to "#2196F3"
                "COMPLETED" -> "已完成" to "#4CAF50"
                "CLOSED" -> "已关闭" to "#9E9E9E"
                "REFUNDING" -> "退款中" to "#FF9800"
                "REFUNDED" -> "已退款" to "#4CAF50"
                "REFUND_COMPLETED" -> "退款完成" to "#4CAF50"
                "REFUND_FAILED" -> "退款异常" to "#F44336"
                // 数字状态代码
                "1" -> "待处理" to "#FF9800"
                "2" -> "处理中" to "#2196F3"
                "3" -> "已完成" to "#4CAF50"
                "4" -> "已关闭" to "#9E9E9E"
                "5" -> "退款中" to "#FF9800"
                "6" -> "已退款" to "#4CAF50"
                "7" -> "退款异常" to "#F44336"
                else -> status to "#9E9E9E"
            }

            tvStatus.text = statusText
            tvStatus.background = createRoundedBackground(Color.parseColor(statusColor))
        }

        /**
         * The priority argument is never read, and the view is set to GONE on every bind.
         */
        private fun setPriority(priority: Int) {
            // 隐藏优先级显示
            tvPriority.visibility = View.GONE
        }

        private fun createRoundedBackground(color: Int): GradientDrawable {
            return GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(color)
                cornerRadius = 4.dpToPx().toFloat()
            }
        }

        private fun Int.dpToPx(): Int {
            val density = itemView.context.resources.displayMetrics.density
            // The result is truncated: at density 2.75, 16dp gives 44px, and 6dp gives 16.5,
            // stored as 16.
            return (this * density).toInt()
        }
    }
}
