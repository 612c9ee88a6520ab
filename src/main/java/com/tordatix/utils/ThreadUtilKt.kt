/*
 * Top-level wrappers that forward to ThreadUtil's companion, so Kotlin callers can use the thread
 * helpers without the class prefix.
 */
@file:JvmName("ThreadUtilKt")

package com.tordatix.utils

fun isMainThread() = ThreadUtil.isMainThread()

fun runIOThread(action: () -> Unit) {
    ThreadUtil.runIOThread { action() }
}

fun runUIThread(delayMillis: Long? = null, action: () -> Unit) {
    ThreadUtil.runUIThread(delayMillis, action)
}
