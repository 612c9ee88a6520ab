/*
 * One day's entry: index id, label, status, yyyy-MM-dd key, M.d date.
 */
package com.rainy.check.`in`.view.vm

data class SignData(
    var customId: Long,
    var info: String,
    var status: Int,
    var day: String,

    var day2: String,
)
