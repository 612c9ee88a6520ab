/*
 * Holds one picked or listed media item in immutable form; cutPath is the only nullable field.
 */
package com.tordatix.mvvm.launcher.bean

data class PictureResponse(
    val realPath: String,
    val fileName: String,
    val size: Long,
    val width: Int,
    val height: Int,
    val cutPath: String?,
)
