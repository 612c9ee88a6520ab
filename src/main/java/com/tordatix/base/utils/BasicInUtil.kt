package com.tordatix.base.utils

import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.http.HttpConfig

/**
 * Puts the user's token into the common heads of every request (an empty token after logout).
 */
object BasicInUtil {
    fun addToken(token: String = CommonUserVM.getUserToken_2()) {
        HttpConfig.addCommonHead("token", token)
    }
}
