package com.tordatix.utils

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The sign header: HMAC-SHA256 of the values joined by "&", keyed by the app's package name,
 * as lowercase hex.
 */
object HmacSHA256Signature {
    fun generateHmacSHA256Signature(vararg values: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(Utils.getApp().packageName.toByteArray(), "HmacSHA256"))
        return mac.doFinal(values.joinToString("&").toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
