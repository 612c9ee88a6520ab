/*
 * Loads product pages and product jump links by posting parameter maps to two endpoints through
 * CpsApiClient and mapping the replies into UI models. Search replies pass through
 * parseSearchResponse and toPage, and link replies pass through parseLinkResponse and toBean. Both
 * public methods check CpsConfig.isReady first and return a failure without sending a request when
 * it is false. Transport failures are returned unchanged. Replies that report an error are logged
 * and wrapped in IllegalStateException with the server's message.
 */
package com.tordatix.models.cps.api

import com.tordatix.log.KLog
import com.tordatix.models.CpsJumpBean
import com.tordatix.models.CpsProductBean
import com.tordatix.models.cps.api.dto.CpsApiResponse
import com.tordatix.models.cps.api.dto.CpsLinkDataDto
import com.tordatix.models.cps.api.dto.CpsSearchDataDto
import com.tordatix.models.cps.config.CpsConfig

/**
 * CPS 直连实现：通过 CpsApiClient 请求，结果映射为 [CpsProductBean] / [CpsJumpBean]。
 *
 * [CpsConfig.isReady] 为 false 时直接返回失败。
 */
class CpsDirectRepository : CpsRepository {

    override suspend fun loadProducts(page: Int, pageSize: Int): Result<CpsProductPage> {
        if (!CpsConfig.isReady) {
            return Result.failure(IllegalStateException("CPS 未初始化"))
        }
        val body = mutableMapOf<String, Any>(
            "page" to page,
            "page_size" to pageSize,
        )
        // The title key is added only when a default title is configured, so an empty setting
        // sends just page and page_size.
        if (CpsConfig.defaultSearchTitle.isNotEmpty()) {
            body["title"] = CpsConfig.defaultSearchTitle
        }
        // fold passes transport failures through unchanged and hands every received reply to
        // parseSearchResponse, which still checks the server status.
        return CpsApiClient.post<CpsSearchDataDto>("/product/search", body)
            .fold(
                onSuccess = { response -> parseSearchResponse(response, pageSize) },
                onFailure = { Result.failure(it) },
            )
    }

    override suspend fun loadJumpInfo(bean: CpsProductBean): Result<CpsJumpBean> {
        if (!CpsConfig.isReady) {
            return Result.failure(IllegalStateException("CPS 未初始化"))
        }
        // This check runs before any request because product_url is the one required input of the
        // link call.
        if (bean.detailUrl.isEmpty()) {
            return Result.failure(IllegalArgumentException("商品链接为空"))
        }
        val body = mutableMapOf<String, Any>(
            "product_url" to bean.detailUrl,
            "share_type" to listOf(1, 3),
        )
        // CPS product/search 返回的 ext 直接作为 /product/link 的 product_ext 透传。
        if (bean.productExt.isNotEmpty()) {
            body["product_ext"] = bean.productExt
        }
        return CpsApiClient.post<CpsLinkDataDto>("/product/link", body)
            .fold(
                onSuccess = { response -> parseLinkResponse(response) },
                onFailure = { Result.failure(it) },
            )
    }

    private fun parseSearchResponse(
        response: CpsApiResponse<CpsSearchDataDto>,
        pageSize: Int,
    ): Result<CpsProductPage> {
        if (!response.isSuccess()) {
            KLog.e("CpsDirectRepository search failed: ${response.errorMessage()}")
            return Result.failure(IllegalStateException(response.errorMessage()))
        }
        val data = response.data
        // A success reply with null data becomes an empty page with hasMore false, so paging stops
        // rather than failing.
        return Result.success(data?.toPage(pageSize) ?: CpsProductPage(emptyList(), hasMore = false))
    }

    private fun parseLinkResponse(
        response: CpsApiResponse<CpsLinkDataDto>,
    ): Result<CpsJumpBean> {
        if (!response.isSuccess()) {
            KLog.e("CpsDirectRepository link failed: ${response.errorMessage()}")
            return Result.failure(IllegalStateException(response.errorMessage()))
        }
        val data = response.data
        val bean = data?.toBean() ?: CpsJumpBean()
        // A success reply is accepted only when deeplink or fallbackPassword is non-empty; if both
        // are empty, it is turned into a failure.
        if (bean.deeplink.isEmpty() && bean.fallbackPassword.isEmpty()) {
            return Result.failure(IllegalStateException("转链结果为空"))
        }
        return Result.success(bean)
    }
}
