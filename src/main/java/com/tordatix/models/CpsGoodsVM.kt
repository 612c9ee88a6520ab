/*
 * Backs a paged product list: loadFirstPage fetches page 1 from the repository into the products
 * StateFlow, and onBuyClick fetches jump info for an item and passes it to CpsJumpUtil with the
 * bound activity. Call bindAct before onBuyClick, or buy clicks do nothing. Failures in either
 * path are logged and shown as a toast.
 */
package com.tordatix.models

import androidx.lifecycle.viewModelScope
import com.tordatix.base.BaseViewModel
import com.tordatix.log.KLog
import com.tordatix.models.cps.api.CpsProductPage
import com.tordatix.models.cps.api.CpsRepository
import com.tordatix.models.cps.api.CpsRepositoryFactory
import com.tordatix.models.cps.config.CpsConfig
import com.tordatix.models.cps.util.CpsJumpUtil
import com.tordatix.utils.toast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.fragment.app.FragmentActivity

class CpsGoodsVM : BaseViewModel() {

    private var actionAct: (() -> FragmentActivity)? = null

    /**
     * Set while a first-page request runs, so further loadFirstPage calls are ignored until it
     * ends.
     */
    private var loading = false

    private val repository: CpsRepository = CpsRepositoryFactory.create()

    private val _title = MutableStateFlow(CpsConfig.entryTitle)
    val title: StateFlow<String> = _title.asStateFlow()

    private val _products = MutableStateFlow<List<CpsProductBean>>(emptyList())
    val products: StateFlow<List<CpsProductBean>> = _products.asStateFlow()

    /**
     * Reset by loadFirstPage, and hasMore then takes the value from the repository's page result.
     */
    private var page = 1
    private var hasMore = true

    companion object {
        private const val PAGE_SIZE = 20
    }

    fun bindAct(act: FragmentActivity) {
        // onBuyClick invokes this lambda to get the activity.
        actionAct = { act }
    }

    fun loadFirstPage() {
        if (loading) return
        page = 1
        hasMore = true
        viewModelScope.launch {
            loading = true
            repository.loadProducts(page, PAGE_SIZE)
                .onSuccess { result: CpsProductPage ->
                    hasMore = result.hasMore
                    // Replaces the whole list instead of appending, since this path only loads
                    // page 1.
                    _products.value = result.list
                    if (result.list.isEmpty()) KLog.i("CpsGoodsVM 暂无商品数据（接口待对接）")
                }
                .onFailure { e: Throwable ->
                    KLog.e("CpsGoodsVM 加载失败: $e")
                    toast(e.message ?: "加载失败，请稍后重试")
                }
            // Reached after either branch, so a failed load also lets loadFirstPage run again.
            loading = false
        }
    }

    fun onBuyClick(item: CpsProductBean) {
        // With no bound activity the click returns before any request is made.
        val act = actionAct?.invoke() ?: return
        viewModelScope.launch {
            repository.loadJumpInfo(item)
                .onSuccess { jump: CpsJumpBean -> CpsJumpUtil.openDouyin(act, jump) }
                .onFailure { e: Throwable ->
                    KLog.e("CpsGoodsVM 转链失败: $e")
                    toast(e.message ?: "跳转失败，请稍后重试")
                }
        }
    }

    fun refreshTitle() {
        // Reads CpsConfig.entryTitle again, so a value set after this ViewModel was created
        // reaches the title flow.
        _title.value = CpsConfig.entryTitle
    }
}
