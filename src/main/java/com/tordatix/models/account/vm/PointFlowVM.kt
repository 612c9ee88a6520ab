/*
 * Loads point-flow records page by page into a recycler list and styles each row from configurable
 * colors. loadNext checks the busy and end flags, builds a GET request for the next page, runs it
 * on the IO dispatcher and parses the body with Gson. It then applies the result on the UI thread,
 * where pageNum, list, noMore and isLoading change. refreshFirst bumps generation so that results
 * of an earlier load are dropped, clears all state, then calls loadNext. Row colors come from the
 * instance override fields first, then AppConfig.customBgConfig, then fixed defaults.
 */
package com.tordatix.models.account.vm

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import com.rainy.base.account.R
import com.rainy.base.account.databinding.ItemPointFlowBinding
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.models.account.dto.PointFlowPageResult
import com.tordatix.models.account.dto.PointFlowRecord
import com.tordatix.utils.runUIThread
import com.tordatix.utils.toast
import com.tordatix.viewmodel.SingleRecyclerViewModel
import app.values.extra.ExtraCodes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import typeholder.GenericTypeHolder

class PointFlowVM : SingleRecyclerViewModel<PointFlowRecord>() {

    private var pageNum = 0
    private val pageSize = 20
    private var isLoading = false
    private var noMore = false
    /**
     * Incremented only by refreshFirst; each load captures it and drops its result if it has
     * changed by the time the UI-thread callback runs.
     */
    private var generation = 0
    /**
     * Holds every record loaded since the last reset; pages are appended in arrival order and a
     * copy is handed to the adapter.
     */
    private val list: MutableList<PointFlowRecord> = mutableListOf()

    // 支持自定义背景色（16进制）
    var customBgColor: String? = null
    var customLLColor: String? = null
    var customSubColor: String? = null

    data class LoadResult(val success: Boolean, val noMore: Boolean)

    /**
     * Weighted luminance on channels scaled to 0..1, with no gamma step. For example, #2E3038
     * gives 0.2126*0.180 + 0.7152*0.188 + 0.0722*0.220 ≈ 0.19, which counts as dark.
     */
    private fun isDark(color: Int): Boolean {
        val r = Color.red(color) / 255.0
        val g = Color.green(color) / 255.0
        val b = Color.blue(color) / 255.0
        val luminance = 0.2126 * r + 0.7152 * g + 0.0722 * b
        return luminance < 0.5
    }

    /**
     * Returns at once without a request while a load is running (success false) or after the last
     * page (success true, noMore true); isLoading is cleared inside the UI-thread callbacks and by refreshFirst.
     */
    fun loadNext(callback: (LoadResult) -> Unit) {
        if (isLoading) {
            callback(LoadResult(false, noMore))
            return
        }
        if (noMore) {
            callback(LoadResult(true, true))
            return
        }
        isLoading = true
        val gen = generation
        // pageNum advances only after a successful response, so a failed load retries this same
        // page next time.
        val nextPage = pageNum + 1
        viewModelScope.launch(Dispatchers.IO) {
            val request = HttpUtils.get("mall-info/cost/point/flow/page")
                .addCommonHeard()
                .addParam("pageNum", nextPage)
                .addParam("pageSize", pageSize)
            runCatching {
                withContext(Dispatchers.IO) {
                    // The deferred is passed to request.setDeferred before it is awaited.
                    async {
                        val response = request.execute(coreService)
                        // A missing body throws, and runCatching routes it to onFailure, which
                        // shows the generic failure toast.
                        val jsonBody = response.body()?.string()
                            ?: throw Throwable("request body is null")
                        val baseResponse = HttpManager.gson.fromJson<BaseResponse<PointFlowPageResult>>(
                            jsonBody,
                            object : GenericTypeHolder<BaseResponse<PointFlowPageResult>>() {}.type
                        )
                        baseResponse
                    }.also(request::setDeferred).await()
                }
            }.onSuccess { baseResponse ->
                if (!baseResponse.isSuccess()) {
                    runUIThread {
                        // A stale result leaves isLoading alone, because refreshFirst already
                        // reset it and the newer load now owns it.
                        if (gen != generation) {
                            callback(LoadResult(false, noMore))
                            return@runUIThread
                        }
                        toast(baseResponse.failedMsg())
                        isLoading = false
                        callback(LoadResult(false, noMore))
                    }
                    return@onSuccess
                }
                val pageResult = baseResponse.result
                val record = pageResult?.records ?: emptyList()
                val pages = pageResult?.pages ?: 0
                runUIThread {
                    if (gen != generation) {
                        callback(LoadResult(false, noMore))
                        return@runUIThread
                    }
                    pageNum = nextPage
                    list.addAll(record)
                    // With pages = 3, loading page 3 sets noMore. If pages is missing or 0, only
                    // an empty page ends paging, and any empty page does so regardless of pages.
                    noMore = (pages > 0 && pageNum >= pages) || record.isEmpty()
                    // A snapshot is passed so that later addAll calls don't change the list the
                    // adapter is diffing.
                    diffUpdateData(list.toList())
                    isLoading = false
                    callback(LoadResult(true, noMore))
                }
            }.onFailure {
                runUIThread {
                    if (gen != generation) {
                        callback(LoadResult(false, noMore))
                        return@runUIThread
                    }
                    toast("加载失败，请稍后重试")
                    isLoading = false
                    callback(LoadResult(false, noMore))
                }
            }
        }
    }

    /**
     * Resetting while a load is running starts a new load; the earlier request's result is
     * discarded and its callback reports failure.
     */
    fun refreshFirst(callback: (LoadResult) -> Unit) {
        generation++
        isLoading = false
        pageNum = 0
        noMore = false
        list.clear()
        // The clear is posted to the UI thread while loadNext starts at once, so the new load is
        // already marked busy.
        runUIThread { diffUpdateData(emptyList()) }
        loadNext(callback)
    }

    override fun layoutId(): Int = R.layout.item_point_flow

    override fun variableId(): Int = ExtraCodes.VALUE_35

    /**
     * Both checks return false, so every update treats all items as changed and rebinds every row.
     */
    override fun diffItemHolder(oldItem: PointFlowRecord, newItem: PointFlowRecord): Boolean = false
    override fun diffContentHolder(oldItem: PointFlowRecord, newItem: PointFlowRecord): Boolean = false

    override fun itemBindViewHolder(dataBinding: ViewDataBinding, position: Int, item: PointFlowRecord, viewHolder: DiffAdapter.ViewHolder) {
        val binding = dataBinding as? ItemPointFlowBinding ?: return
        val config = AppConfig.customBgConfig
        val bgColorStr = customBgColor ?: config?.customBgColor ?: "#1D1F27"
        // Color.parseColor throws IllegalArgumentException for a malformed string from the
        // overrides or the config.
        val bgColor = Color.parseColor(bgColorStr)
        val llColorStr = customLLColor ?: config?.customLLColor ?: "#2E3038"
        val llColor = Color.parseColor(llColorStr)
        val subColorStr = customSubColor  ?: config?.customSubColor ?: "#4D73F7"
        var subColor = Color.parseColor(subColorStr)
        // 背景色
        binding.rootLayout.setBackgroundColor(llColor)
        // 分割线
        val isIncome = (item.changeAmount ?: 0) >= 0
        if (!isIncome) {
            // Expense rows replace the configured accent with a fixed red, which the divider then
            // uses.
            subColor = 0xFFFF4D4F.toInt()
        }
        val dividerColor = subColor
        binding.divider.setBackgroundColor(dividerColor)
        // 文字颜色
        val isDarkBg = isDark(llColor)
        val titleColor = if (isDarkBg) 0xFFEDEDED.toInt() else 0xFF151515.toInt()
        val subTitleColor = if (isDarkBg) 0xFFACACAC.toInt() else 0xFF666666.toInt()
        binding.businessTypeText.setTextColor(titleColor)
        binding.createTimeText.setTextColor(subTitleColor)
        binding.balanceText.setTextColor(subTitleColor)
        binding.remarkText.setTextColor(subTitleColor)

        // 数量标签
        if (isIncome) {
            binding.changeAmountText.setBackgroundColor(subColor)
            binding.changeAmountText.setTextColor(Color.WHITE)
        } else {
            // Expense labels use the page background color with red text, while income labels use
            // the accent with white text.
            binding.changeAmountText.setBackgroundColor(bgColor)
            binding.changeAmountText.setTextColor(0xFFFF4D4F.toInt())
        }
    }
}
