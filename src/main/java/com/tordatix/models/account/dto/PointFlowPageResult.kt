package com.tordatix.models.account.dto

/**
 * 点数流水分页结果
 */
data class PointFlowPageResult(
    val records: List<PointFlowRecord> = emptyList(),
    val total: Int = 0,
    val size: Int = 0,
    val current: Int = 0,
    val pages: Int = 0
)
