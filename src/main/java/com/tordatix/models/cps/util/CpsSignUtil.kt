package com.tordatix.models.cps.util

import java.security.MessageDigest

/**
 * CPS 接口签名算法：
 *
 *   sign = MD5( "app_id=" + app_id + "&data=" + data_json + "&req_id=" + req_id + "&timestamp=" + timestamp + secure_key )
 */
object CpsSignUtil {

    fun sign(appId: String, dataJson: String, reqId: String, timestamp: Long, secureKey: String): String {
        // The key is appended after the timestamp with no separator, and field order is fixed; any
        // change alters the sign.
        val raw = "app_id=${appId}&data=${dataJson}&req_id=${reqId}&timestamp=${timestamp}${secureKey}"
        return md5(raw)
    }

    private fun md5(s: String): String {
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(s.toByteArray(Charsets.UTF_8))
        // Each byte becomes two lowercase hex digits, giving a 32-character string.
        return digest.joinToString("") { "%02x".format(it) }
    }
}
