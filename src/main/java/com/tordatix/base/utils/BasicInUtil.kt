package com.tordatix.base.utils

import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.http.HttpConfig

/**
 * Puts the user's token into the common headers of every request (an empty token removes it).
 */
object BasicInUtil {
    fun addToken(token: String = CommonUserVM.getUserToken_2()) {
        if (token.isEmpty()) {
            HttpConfig.commHeardInterceptorMap.remove(KEY)
        } else {
            HttpConfig.commHeardInterceptorMap[KEY] = { it["token"] = token }
        }
    }

    private const val KEY = "token"
}
