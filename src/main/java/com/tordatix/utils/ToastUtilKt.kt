/*
 * Top-level and String-extension shortcuts to ToastUtil.toast; the extension gets its own JVM
 * name.
 */
@file:JvmName("ToastUtilKt")

package com.tordatix.utils

fun toast(into: String) = ToastUtil.toast(into)

@JvmName("toastText")
fun String.toast() = ToastUtil.toast(this)
