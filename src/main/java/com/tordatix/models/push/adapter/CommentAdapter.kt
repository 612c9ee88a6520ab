/*
 * Shows discussion comments in a RecyclerView, using ListAdapter to diff each submitted list on a
 * background thread. Every inflated row gets a holder carrying the same action callback. bind
 * fills in the avatar, nickname, text and reformatted time, and then runs that callback. Rows are
 * matched by id and redrawn only when the items are not equal.
 */
package com.tordatix.models.push.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rainy.base.community.R
import com.rainy.base.community.databinding.ItemCommentBinding
import com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadCircleImage
import com.tordatix.models.push.response.DiscussListResponse
import com.tordatix.utils.time.time2Data
import com.tordatix.utils.time.time2Format

/**
 * action runs for every row on every bind, after the default values are set, so a caller can
 * override or extend any view in the row.
 */
class CommentAdapter(
    val action: (ItemCommentBinding) -> Unit,
) : ListAdapter<DiscussListResponse, CommentAdapter.CommentViewHolder>(CommentDiffCallback()) {

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val comment = getItem(position)
        // getItem reads from the list most recently submitted with submitList.
        holder.bind(comment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding = ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding, action)
    }

    class CommentViewHolder(
        private val binding: ItemCommentBinding, private val action: (ItemCommentBinding) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(comment: DiscussListResponse) {
            // 绘制头像
            binding.ivUserAvatar.loadCircleImage(
                comment.userAvatar,
                R.mipmap.ic_user_heard_def,
                R.mipmap.ic_user_heard_def
            )

            // 显示用户昵称
            binding.userNickname.text = comment.userNickName ?: "匿名用户"

            // 显示评论内容
            binding.commentContent.text = comment.content ?: ""

            // 绘制时间（从createTime提取时间）
            val time = comment.createTime ?: ""
            // createTime is parsed with the full date-time pattern and then reformatted to
            // month/day hour:minute; a null createTime reaches the parser as an empty string.
            val afTime = time2Data(time, "yyyy-MM-dd HH:mm:ss")
            val publishTime = time2Format(afTime, "MM/dd HH:mm")
            binding.commentTime.text = publishTime

            // 调用附加方法
            action(binding)

            // 立即绑定数据
            binding.executePendingBindings()
        }
    }

    class CommentDiffCallback : DiffUtil.ItemCallback<DiscussListResponse>() {
        override fun areItemsTheSame(oldItem: DiscussListResponse, newItem: DiscussListResponse): Boolean {
            // This check decides identity: two responses with the same id count as one row, which
            // can move or change.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: DiscussListResponse, newItem: DiscussListResponse): Boolean {
            // This is asked only after the ids match, and it relies on DiscussListResponse's
            // equals to tell whether the row must be rebound.
            return oldItem == newItem
        }
    }
}
