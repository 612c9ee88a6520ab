package com.tordatix.http.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object ProxyCheckInterceptor {
    /** True when the active network runs through a VPN. */
    fun isVpnConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }
}
