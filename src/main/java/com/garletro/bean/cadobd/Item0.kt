/*
 * One entry of the code list held by CadObdBean; all six fields are nullable Strings.
 */
package com.garletro.bean.cadobd

data class Item0(
    val carmodel: String?,
    val category: String?,
    val code: String?,
    val descr: String?,
    val ennote: String?,
    val zhnote: String?
)
