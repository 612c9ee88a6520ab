/*
 * Wraps a server reply whose success or timeout is decided by exact match on code, while result
 * may be null.
 */
package com.tordatix.base.view.response

data class BaseResponse<T>(
    val code: String, val result: T?, val msg: String?, val message: String?,
) {
    fun failedMsg(): String = msg ?: "请求失败"
    fun isSuccess(): Boolean {
        return code == "000000";
    }

    fun isTimeOut(): Boolean {
        return code == "999999";
    }

    /**
     * These property forms call the methods above, and JvmName keeps their getters from clashing
     * with isSuccess() and isTimeOut() on the JVM.
     */
    val isSuccess: Boolean @JvmName("isSuccessValue") get() = isSuccess()
    val isTimeOut: Boolean @JvmName("isTimeOutValue") get() = isTimeOut()
}
