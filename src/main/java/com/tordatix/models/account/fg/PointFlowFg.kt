/*
 * Shows a paged list of point records that the user can only extend by pulling up, with optional
 * custom colors handed to the view model. On view creation it loads the first page once. Each
 * later load-more asks the view model for the next page and closes the footer according to the
 * result. The empty layout stays hidden until the first-page callback has run, and is then updated
 * on every data change.
 */
package com.tordatix.models.account.fg

import android.graphics.Color
import android.view.View
import com.rainy.base.account.R
import com.rainy.base.account.databinding.FgPointFlowBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.models.account.vm.PointFlowVM
import com.tordatix.ui.view.ActionBarAdapter

class PointFlowFg(
    private val customColor: String? = null,//背景色
    private val customLColor: String? = null,
    private val customSubColor: String? = null,
): BaseMVVMFragment<FgPointFlowBinding, PointFlowVM>() {

    /**
     * Stays false until the first-page callback runs, so an empty list emitted before then cannot
     * show the empty layout.
     */
    private var hasLoadedOnce = false

    override fun createViewModel(): PointFlowVM {
        return PointFlowVM()
    }

    override fun getContentViewId(): Int {
        return R.layout.fg_point_flow
    }

    override fun doDataBind() {
        binding.vm = viewModel
    }

    override fun onViewCreated() {
        ActionBarAdapter.setBack(binding.actionBar) {
            requireActivity().finish()
        }

        // A string that Color.parseColor cannot parse throws IllegalArgumentException here.
        customColor?.let { binding.emptyLayout.setBackgroundColor(Color.parseColor(it)) }
        viewModel.customBgColor = customColor
        viewModel.customLLColor = customLColor
        viewModel.customSubColor = customSubColor

        // 初始化刷新配置
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))

        viewModel.data.observe(viewLifecycleOwner) {
            updateEmptyState()
        }

        // 加载第一页
        loadFirstPage()

        // 上拉加载监听器
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            viewModel.loadNext { result ->
                if (result.success) {
                    // When noMore is set, the footer locks and stops firing load-more.
                    if (result.noMore) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        refreshLayout.finishLoadMore()
                    }
                } else {
                    // False marks this load as failed, so the footer can be pulled again.
                    refreshLayout.finishLoadMore(false)
                }
            }
        }
    }

    /**
     * 加载第一页数据
     */
    private fun loadFirstPage() {
        viewModel.refreshFirst { result ->
            hasLoadedOnce = true
            if (result.success) {
                if (result.noMore){
                    // After a failed first page, load-more stays enabled.
                    binding.refreshLayout.setNoMoreData(true)
                }
            }
            updateEmptyState()
        }
    }


    private fun updateEmptyState(){
        if(!hasLoadedOnce){
            return
        }
        // A null list counts as empty.
        val showEmpty = (viewModel.data.value ?: emptyList()).isEmpty()
        binding.emptyLayout.visibility = if (showEmpty) View.VISIBLE else View.GONE
    }

}
