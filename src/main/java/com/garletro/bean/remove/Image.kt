/*
 * Holds a list of download URL strings for one image result.
 */
package com.garletro.bean.remove

data class Image(
    val downloadUrl: List<String>
)
