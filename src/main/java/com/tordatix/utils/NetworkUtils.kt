/*
 * Fetches the public IP as text on a background thread; the callback runs on that thread and gets
 * either the response or a fixed error message.
 */
package com.tordatix.utils

import java.net.URL
import java.util.concurrent.Executors

class NetworkUtils {
    companion object {
         fun getPublicIPAddress(callback: (String) -> Unit) {
            Executors.newSingleThreadExecutor().execute {
                try {
                    val url = URL("https://api.ipify.org")
                    val ip = url.readText()
                    callback(ip)
                } catch (e: Exception) {
                    callback("无法获取公共IP地址")
                }
            }
        }
    }
}
