/*
 * Holds the four padded strings that InvertTime.invertTime returns.
 */
package com.tordatix.utils.time

data class InvertTimeData(
    var hour: String,
    var minutes: String,
    var seconds: String,
    var millisecond: String
)
