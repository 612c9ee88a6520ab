package com.tordatix.models.cps.api

import com.tordatix.models.CpsProductBean

/**
 * 商品搜索结果页 UI 模型：商品列表与是否还有下一页。
 */
data class CpsProductPage(
    val list: List<CpsProductBean>,
    val hasMore: Boolean,
)
