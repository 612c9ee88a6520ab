/*
 * Pairs tab and icon ids with a name, url and mutable isVip flag.
 */
package com.tordatix.coin.dto

data class IconDto(
    val tabId: String,
    val iconId: String,
    val name: String,
    val url: String,
    var isVip: Boolean = false,
)
