/*
 * Extension form of MatcherUtil.isNumeric, so "123".isNumeric() is true and "12.5" is false.
 */
package com.tordatix.utils

fun String.isNumeric() = MatcherUtil.isNumeric(this)
