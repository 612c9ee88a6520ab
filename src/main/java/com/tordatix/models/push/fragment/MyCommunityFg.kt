/*
 * Shows the user's own posts with review and public/private labels, and offers delete and a
 * visibility toggle from a settings dialog. Both actions call the view model. Only on success do
 * they patch the RecyclerView's list in place, finding the item by id, so no reload is needed.
 */
package com.tordatix.models.push.fragment

import android.graphics.Color
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.rainy.base.community.databinding.DialogCommunitySettingBinding
import com.tordatix.log.KLog
import com.tordatix.models.push.dialog.SettingDialog
import com.tordatix.models.push.response.CommunityItem
import com.tordatix.models.push.vm.MyCommunityVM
import com.tordatix.utils.toast

open class MyCommunityFg : BaseCommunityFg<MyCommunityVM>() {

    override fun createViewModel(): MyCommunityVM {
        return MyCommunityVM()
    }

    override fun getReviewStatusLabel(item: CommunityItem): Pair<String, Int>? {
        // Any status other than the three listed, including an unexpected spelling, falls through
        // to the 未知 label.
        return when (item.status) {
            "PENDING" -> "审核中" to Color.parseColor("#FFA726")
            "APPROVED" -> "已通过" to Color.parseColor("#4CAF50")
            "REJECTED" -> "审核失败" to Color.parseColor("#F44336")
            else -> "未知" to Color.parseColor("#607D8B")
        }
    }

    override fun getPublicStatusLabel(item: CommunityItem): Pair<String, Int>? {
        KLog.i("检查公开状态 - ID: ${item.id}, isPublic: ${item.isPublic}")
        // Logs each check, then maps isPublic to the 公开 or 私有 label with its color; it never
        // returns null.
        return if (item.isPublic) "公开" to Color.parseColor("#2196F3") else "私有" to Color.parseColor("#9E9E9E")
    }

    override fun onMoreButtonClick(item: CommunityItem) {
        KLog.i("点击我的帖子更多按钮")
        SettingDialog().show(
            requireActivity(),
            visibilityTitle = item.isPublic,
            delete = {
                deleteItem(item)
            },
            visibility = {
                visibility(item)
            },
            actionBinding = { binding ->
                onSettingDialog(binding)
            }
        )
    }

    open fun onSettingDialog(binding: DialogCommunitySettingBinding) {}

    private fun deleteItem(item: CommunityItem) {
        viewModel.delete(communityId = item.id.toInt(), success = {
            val models = binding.rvCommunity.mutable
            val index = models.indexOfFirst {
                (it as? CommunityItem)?.id == item.id
            }

            if (index != -1) {
                // Removing from the model list and then notifying at the same index keeps the
                // adapter and its data in step.
                models.removeAt(index)
                binding.rvCommunity.bindingAdapter.notifyItemRemoved(index)
            }

            toast("删除成功")
        }, failed = {
            toast("删除失败")
        })
    }

    override fun isShowStatusLabel(): Boolean {
        return true
    }

    private fun visibility(item: CommunityItem) {
        // Requests the opposite of the current flag: a public item sends visible = false and, on
        // success, its local copy becomes private.
        viewModel.visibility(content = item.id, visible = !item.isPublic, success = {
            // 更新本地数据
            val models = binding.rvCommunity.mutable
            val index = models.indexOfFirst {
                (it as? CommunityItem)?.id == item.id
            }

            if (index != -1) {
                val originalItem = models[index] as CommunityItem
                // The item is replaced with a copy rather than edited, and notifyItemChanged then
                // redraws only that row; the flip reads the list's current item, not the captured
                // one.
                models[index] = originalItem.copy(isPublic = !originalItem.isPublic)
                binding.rvCommunity.bindingAdapter.notifyItemChanged(index)
            }

            toast("操作成功")
        }, failed = {
            toast("操作失败")
        })
    }
}
