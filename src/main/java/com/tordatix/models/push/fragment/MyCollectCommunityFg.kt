/*
 * Lists the posts the user has collected and lets each one be removed through a delete dialog.
 * When the view model's delete succeeds, the item is found by id in the RecyclerView's list,
 * removed and reported with notifyItemRemoved; a failure only shows a toast.
 */
package com.tordatix.models.push.fragment

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.rainy.base.community.databinding.DialogCommunityDeleteBinding
import com.tordatix.log.KLog
import com.tordatix.models.push.dialog.DeleteDialog
import com.tordatix.models.push.response.CommunityItem
import com.tordatix.models.push.vm.MyCollectCommunityVM
import com.tordatix.utils.toast

open class MyCollectCommunityFg : BaseCommunityFg<MyCollectCommunityVM>() {

    override fun createViewModel(): MyCollectCommunityVM {
        return MyCollectCommunityVM()
    }

    override fun onMoreButtonClick(item: CommunityItem) {
        KLog.i("点击我收藏帖子更多按钮")
        DeleteDialog().show(
            requireActivity(),
            delete = {
                deleteItem(item)
            },
            actionBinding = {
                onSettingDialog(this)
            }
        )
    }

    /**
     * Hook for customising the delete dialog's binding; it does nothing by default.
     */
    open fun onSettingDialog(binding: DialogCommunityDeleteBinding) {}

    private fun deleteItem(item: CommunityItem) {
        // Searches by id instead of reusing a stored position, since the list may have shifted
        // while the request ran; if the item is no longer there, nothing is removed.
        viewModel.delete(communityId = item.id, success = {
            val models = binding.rvCommunity.mutable
            val index = models.indexOfFirst {
                (it as? CommunityItem)?.id == item.id
            }

            if (index != -1) {
                models.removeAt(index)
                binding.rvCommunity.bindingAdapter.notifyItemRemoved(index)
            }

            toast("删除成功")
        }, failed = {
            toast("删除失败")
        })
    }
}
