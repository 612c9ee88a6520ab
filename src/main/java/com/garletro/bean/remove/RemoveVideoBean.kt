/*
 * Holds a type string with an image and a video, both nullable.
 */
package com.garletro.bean.remove

data class RemoveVideoBean(
    val image: Image?,
    val type: String,
    val video: Video?
)
