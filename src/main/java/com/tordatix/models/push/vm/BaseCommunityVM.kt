/*
 * Drives a paged community feed and exposes its items and loading flags as LiveData. getList sets
 * the loading flags and asks the subclass's getApiData for the current page. The callbacks route
 * into handleSuccess, which merges results and advances the page, or into handleError, which
 * clears the flags. A refresh resets the page to 1 and, when a subclass enables ads, interleaves
 * ad items into the refreshed list; appended pages get no ads.
 */
package com.tordatix.models.push.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tordatix.base.BaseViewModel
import com.tordatix.log.KLog
import com.tordatix.models.push.response.CommunityItem
import com.tordatix.models.push.response.CommunityListResponse
import com.tordatix.utils.toast

import java.util.UUID

import kotlinx.coroutines.launch

abstract class BaseCommunityVM : BaseViewModel() {
    val communityList = MutableLiveData<MutableList<CommunityItem>>(mutableListOf())

    val isRefreshing = MutableLiveData(false)

    val isLoadingMore = MutableLiveData(false)

    val isEmpty = MutableLiveData(false)
    val hasMore = MutableLiveData(true)

    /**
     * One-based page sent to getApiData. It advances only after a success with at least one
     * record.
     */
    private var currentPage = 1

    private val pageSize = 20

    open fun isAdEnabled(): Boolean = false
    /**
     * Must be positive, because zero makes the modulo in insertAdsIntoList throw.
     */
    open fun getAdInsertInterval(): Int = 10

    private fun createAdItem(): CommunityItem {
        val adId = "ad_${UUID.randomUUID()}"
        return CommunityItem(
            System.currentTimeMillis().toString(),
            System.currentTimeMillis().toString(),
            adId,
            -1,
            -1L,
            "AD",
            introduce = "广告内容"
        ).apply {
            adType = 1
            // Ads are told apart from feed items by adType 1, and itemId mirrors the item's own
            // id.
            itemId = id
        }
    }

    private fun handleSuccess(result: CommunityListResponse, isRefresh: Boolean) {
        // On load more, this is the list object already held by communityList, so new records are
        // appended into it in place.
        val currentList =
            if (isRefresh) mutableListOf() else communityList.value ?: mutableListOf()
        val newList = result.records?.filterNotNull() ?: emptyList()

        newList.forEach { item ->
            item.adType = 0
            item.itemId = item.id
        }

        currentList.addAll(newList)

        val finalList = if (isAdEnabled() && isRefresh) {
            insertAdsIntoList(currentList)
        } else {
            currentList
        }

        communityList.value = finalList
        // Example: current 2 of 3 pages leaves hasMore true; current 3 of 3 sets it false, which
        // stops loadMore.
        hasMore.value = result.current < result.pages
        isEmpty.value = finalList.isEmpty()

        // An empty page keeps currentPage, so the next loadMore requests the same page again.
        if (newList.isNotEmpty()) { currentPage++ }
        isRefreshing.value = false
        isLoadingMore.value = false
    }

    // 每隔 getAdInsertInterval() 条数据插入一条广告，列表末尾不插入
    private fun insertAdsIntoList(originalList: List<CommunityItem>): MutableList<CommunityItem> {
        KLog.i("开始插入广告，原始数据量：${originalList.size}, 插入间隔：${getAdInsertInterval()}")
        val newList = mutableListOf<CommunityItem>()

        // Example with interval 10: 25 items get ads after indexes 9 and 19, for 27 in total. 20
        // items get one ad, after index 9, since index 19 is the last.
        originalList.forEachIndexed { index, item ->
            newList.add(item)
            val shouldInsertAd =
                (index + 1) % getAdInsertInterval() == 0 && index < originalList.size - 1
            KLog.i("第${index}个item后，shouldInsertAd=${shouldInsertAd}")

            if (shouldInsertAd) {
                val adItem = createAdItem()
                newList.add(adItem)
                KLog.i("在位置${newList.size - 1}插入广告，ID：${adItem.id}")
            }
        }

        KLog.i("广告插入完成，最终列表大小：${newList.size}，包含${newList.count { it.adType == 1 }}个广告")
        return newList
    }

    fun getList(isRefresh: Boolean = false) {
        // Refresh is not blocked by a request in flight; only loadMore checks the flags.
        if (isRefresh) {
            currentPage = 1
            isRefreshing.value = true
            hasMore.value = true
        } else {
            isLoadingMore.value = true
        }

        viewModelScope.launch {
            getApiData(pageSize, currentPage,
                onSuccess = { result ->
                    handleSuccess(result, isRefresh)
                },
                onError = {
                    handleError("网络异常，请稍后重试")
                }
            )
        }
    }

    abstract suspend fun getApiData(
        pageSize: Int, currentPage: Int,
        onSuccess: (CommunityListResponse) -> Unit,
        onError: () -> Unit
    )

    private fun handleError(error: String) {
        toast(error)
        isRefreshing.value = false
        isLoadingMore.value = false

        if (currentPage == 1) {
            // Runs only while currentPage is still 1, so a failed load more after a successful
            // page leaves isEmpty unchanged.
            isEmpty.value = communityList.value.isNullOrEmpty()
        }
    }

    fun loadMore() {
        // Skips while any request is running or after the last page has been reached.
        if (isLoadingMore.value == true || isRefreshing.value == true || hasMore.value == false) {
            return
        }
        getList(isRefresh = false)
    }

    fun refresh() {
        getList(isRefresh = true)
    }
}
