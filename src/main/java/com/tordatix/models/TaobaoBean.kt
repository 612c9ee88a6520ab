package com.tordatix.models

/**
 * One product of the TaoBao screen (item_taobao): title, description, up to three pictures and the
 * page the buy button opens.
 */
data class TaobaoBean(
    val title: String = "",
    val description: String = "",
    val images: List<String> = emptyList(),
    val url: String = ""
)
