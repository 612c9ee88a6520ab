/*
 * Holds one version record; every field is nullable, so missing values stay null.
 */
package com.tordatix.base.bean.version

data class Data(
    val descInfo: String?,
    val force: Int?,
    val verCode: Int?,
    val verName: String?,
    val url: String?
)
