/*
 * Converts CPS DTOs into UI beans and formats amounts stored in cents as display text. Product
 * mapping uses formatCents for the price, the coupon price and the fee-based commission. Search
 * data becomes a page whose hasMore flag comes from the item count. Link data becomes a jump bean.
 */
package com.tordatix.models.cps.api

import com.tordatix.models.CpsJumpBean
import com.tordatix.models.CpsProductBean
import com.tordatix.models.cps.api.dto.CpsLinkDataDto
import com.tordatix.models.cps.api.dto.CpsProductDto
import com.tordatix.models.cps.api.dto.CpsSearchDataDto
import java.util.Locale

/**
 * CPS DTO -> UI Bean 映射。
 */

/** 价格（分） -> 展示文本，例如 1988 -> "19.88"；0/负数 -> ""。 */
private fun Long.formatCents(): String {
    // Zero or negative amounts yield an empty string, which toBean turns into an empty price text
    // without the ¥ prefix.
    if (this <= 0L) return ""
    // Whole amounts drop the decimals, so 2000 becomes "20", while 1988 takes the %.2f branch and
    // becomes "19.88".
    return if (this % 100 == 0L) {
        (this / 100).toString()
    } else {
        String.format(Locale.CHINA, "%.2f", this / 100.0)
    }
}

fun CpsProductDto.toBean(): CpsProductBean {
    val priceStr = price.formatCents()
    val couponStr = couponPrice.formatCents()
    // A positive cosFee takes priority, and cosRatio is used only otherwise; for example, cosRatio
    // 150 is divided by 100.0 and formatted as "佣1.5%".
    val commissionStr = when {
        cosFee > 0 -> "佣¥${cosFee.toLong().formatCents()}"
        cosRatio > 0 -> {
            val ratio = String.format(Locale.CHINA, "%.1f", cosRatio / 100.0)
            "佣$ratio%"
        }
        else -> ""
    }
    return CpsProductBean(
        id = productId.toString(),
        title = title.orEmpty(),
        cover = cover.orEmpty(),
        priceText = priceStr.takeIf { it.isNotEmpty() }?.let { "¥$it" }.orEmpty(),
        couponPriceText = couponStr.takeIf { it.isNotEmpty() }?.let { "券后¥$it" }.orEmpty(),
        salesText = if (sales > 0) "已售$sales" else "",
        shopName = shopName.orEmpty(),
        commissionText = commissionStr,
        detailUrl = detailUrl.orEmpty(),
        productExt = ext.orEmpty(),
    )
}

fun CpsSearchDataDto.toPage(pageSize: Int): CpsProductPage {
    val items = products.orEmpty().map { it.toBean() }
    return CpsProductPage(
        list = items,
        hasMore = items.size >= pageSize,
    )
}

fun CpsLinkDataDto.toBean(): CpsJumpBean {
    return CpsJumpBean(
        deeplink = dyDeeplink.orEmpty(),
        fallbackPassword = dyPassword.orEmpty(),
    )
}
