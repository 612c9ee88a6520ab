/*
 * Wraps a status code, a message and a nullable version record.
 */
package com.tordatix.base.bean.version

data class VersionBean(
    val code: Int?,
    val data: Data?,
    val msg: String?
)
