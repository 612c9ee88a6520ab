/*
 * Pairs a name with an Int time; both stay mutable after construction.
 */
package com.tordatix.coin.dto

data class TimeDto(
    var name: String,
    var time: Int,
)
