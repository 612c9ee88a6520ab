/*
 * A suspending block that, when launched, only calls BasicUtil.notifyUserInfo and ignores the
 * scope it is given.
 */
package com.tordatix.login.ktx

import com.tordatix.base.utils.BasicUtil
import kotlinx.coroutines.CoroutineScope

/**
 * 通知更新用户信息
 */
internal class WechatKTXCreateOrderSuccessClosure1x2x2x1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BasicUtil.notifyUserInfo()
    }
}
