package com.tordatix.base.bean.price

/**
 * Answer of an order creation: the order id and the fields the WeChat pay request needs.
 */
data class PayBean(val orderId: String? = null, val pay: Pay? = null) {
    data class Pay(
        val appId: String? = null,
        val partnerId: String? = null,
        val prepayId: String? = null,
        val nonceStr: String? = null,
        val timeStamp: String? = null,
        val packageValue: String? = null,
        val sign: String? = null,
    )
}
