/*
 * The data part of IpLocationBean; cityId and provinceId are Ints, the other fields Strings, and
 * all may be null.
 */
package com.garletro.bean.local

data class IpLocationData(
    val city: String?,
    val cityId: Int?,
    val desc: String?,
    val ip: String?,
    val isp: String?,
    val province: String?,
    val provinceId: Int?
)
