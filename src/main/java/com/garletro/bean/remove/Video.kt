/*
 * Describes one video: a description, one download URL, an integer duration and a format.
 */
package com.garletro.bean.remove

data class Video(
    val desc: String,
    val downloadUrl: String,
    val duration: Int,
    val format: String
)
