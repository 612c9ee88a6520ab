package com.tordatix.login.bean

/**
 * The WeChat pay request that the order server signed, handed to the WeChat app by WxPay.
 */
data class WxPayBean(
    val appId: String?,
    val partnerId: String?,
    val prepayId: String?,
    val nonceStr: String?,
    val timeStamp: String?,
    val packageValue: String?,
    val sign: String?
)
