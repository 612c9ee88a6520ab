package com.tordatix.http.utils

/**
 * One download: start offset (range), destination folder and file name, read step in bytes, and
 * the URL to fetch (the request path unless a URL is given).
 */
class DownRequest(
    val range: Long,
    val destPath: String,
    val path: String,
    val name: String,
    val step: Long = 1024L,
    url: String? = null
) {
    val url: String = url ?: path
    var tag: String? = null
}
