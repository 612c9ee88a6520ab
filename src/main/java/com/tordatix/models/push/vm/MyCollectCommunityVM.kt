/*
 * Loads the current user's collected community posts page by page, and deletes a collected post.
 * getApiData overrides the base class hook and forwards to getMyList. getMyList sends a GET with
 * the common headers plus paging, user and app ids. It turns each returned record into a
 * CommunityItem and reports through either the success or the failed callback. delete runs the
 * removal in viewModelScope.
 */
package com.tordatix.models.push.vm

import androidx.lifecycle.viewModelScope
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.asResponse
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.models.push.api.CommunityCollectUtil
import com.tordatix.models.push.response.CommunityItem
import com.tordatix.models.push.response.CommunityListResponse
import com.tordatix.models.push.response.collect.MyCollectListResponse
import kotlinx.coroutines.launch

class MyCollectCommunityVM : BaseCommunityVM() {

    override suspend fun getApiData(
        pageSize: Int,
        pageNum: Int,
        success: (CommunityListResponse) -> Unit,
        failed: () -> Unit
    ) {
        getMyList(pageSize,pageNum, {
            success.invoke(it)
        }, {
            failed.invoke()
        })
    }

    private suspend fun getMyList(
        pageSize: Int,
        pageNum: Int,
        success: (CommunityListResponse) -> Unit,
        failed: () -> Unit,
    ) {
        val request = HttpUtils.get(
            "community-info/collection/list"
        )
            .addCommonHeard()
            .addParam("pageSize", pageSize)
            .addParam("pageNum", pageNum)
            .addParam("userId", BasicUtil.getUserId())
            .addParam("appId", BasicUtil.getAppId())
        // runCatching turns network or parsing exceptions into the onFailure branch, so failed is
        // called instead of the exception propagating.
        val result = kotlin.runCatching {
            request.asResponse<BaseResponse<MyCollectListResponse>>()
        }
        result.onSuccess {
            // A response that is not successful, or that has a null result, counts as failure:
            // failed is called and the function returns before success.
            if (!it.isSuccess()) {
                failed.invoke()
                return
            }
            if (it.result == null) {
                failed.invoke()
                return
            }
            var listData = mutableListOf<CommunityItem?>()
            it.result?.records?.forEach {
                val communityDetail = it.communityDetail
                // Copies the author avatar and nickname from the record onto its detail; a value
                // that is not a String becomes null. A record with a null detail still adds a null
                // entry.
                communityDetail?.userAvatar = it.userAvatar as? String
                communityDetail?.userNickName = it.userNickName as? String
                listData.add(communityDetail)
            }
            // total is only this page's item count. pages marks whether more may follow: with
            // pageSize 10 and pageNum 2, a full page of 10 gives 3, and fewer items give 2.
            success.invoke(
                CommunityListResponse(
                    records = listData,
                    total = listData.size,
                    size = pageSize,
                    current = pageNum,
                    pages = if (listData.size == pageSize) pageNum + 1 else pageNum
                )
            )
        }
        result.onFailure {
            KLog.i("出现异常:${result.exceptionOrNull()}")
            failed.invoke()
        }
    }

    /**
     * 删除收藏帖子
     */
    fun delete(communityId : String?,success: () -> Unit,failed: () -> Unit){
        viewModelScope.launch {
            CommunityCollectUtil.deleteCollect(communityId,success,failed)
        }
    }
}
