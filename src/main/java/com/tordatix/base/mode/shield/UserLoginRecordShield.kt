/*
 * Decides whether an ad may show by blocking the caller until a coroutine closure returns a
 * Boolean. The nested data classes describe a login event list response, where every field is
 * nullable and defaults to null.
 */
package com.tordatix.base.mode.shield

import kotlinx.coroutines.runBlocking

class UserLoginRecordShield : OnShieldingListener {
    /**
     * runBlocking holds the calling thread until the closure finishes, so a slow request stalls
     * the caller.
     */
    override fun isCanAd(): Boolean
        = runBlocking(block = UserLoginRecordShieldIsCanAdClosure())

    data class EventListResponse(
        val records: List<EventRecord>? = null
    )

    data class EventRecord(
        val createTime: String? = null,
        val modifyTime: String? = null,
        val id: String? = null,
        val clientType: String? = null,
        val channelInfo:String? = null,
        val appId: Int? = null,
        val userId: Int? = null,
        val deviceId: String? = null,
        val randomId: String? = null,
        val devBrand: String? = null,
        val devModel: String? = null,
        val pkg: String? = null,
        val region: String? = null,
        val trackTypeId: Int? = null
    )
}
