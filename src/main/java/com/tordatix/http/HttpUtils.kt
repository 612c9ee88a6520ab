package com.tordatix.http

import com.tordatix.http.request.Request
import com.tordatix.http.request.RequestMode

/**
 * Starts a request for a path relative to the base URL (or a full URL); execute sends it.
 */
object HttpUtils {
    fun get(path: String) = Request(RequestMode.GET, path)
    fun post(path: String) = Request(RequestMode.POST, path)
    fun put(path: String) = Request(RequestMode.PUT, path)
    fun delete(path: String) = Request(RequestMode.DELETE, path)
    fun form(path: String) = Request(RequestMode.FORM, path)
}
