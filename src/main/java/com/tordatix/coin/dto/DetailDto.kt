/*
 * Holds a name and url plus two mutable flags, both false by default.
 */
package com.tordatix.coin.dto

data class DetailDto(
    val name: String,
    val url: String,
    var isVip: Boolean = false,
    var isSave: Boolean = false,
)
