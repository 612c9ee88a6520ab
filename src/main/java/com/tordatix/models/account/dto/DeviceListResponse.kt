/*
 * One page of device user records plus paging counters.
 */
package com.tordatix.models.account.dto

data class DeviceListResponse(
    val records: List<DeviceUserDTO>,
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int
)
