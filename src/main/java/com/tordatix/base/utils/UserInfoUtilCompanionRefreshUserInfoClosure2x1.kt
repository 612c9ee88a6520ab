/*
 * Adapts an optional action into a suspend function of CoroutineScope that ignores the scope and
 * calls UserInfoUtil.getUserInfo with it.
 */
package com.tordatix.base.utils

import kotlinx.coroutines.CoroutineScope

/**
 * 刷新用户信息
 *
 * @param action 回调
 */
internal class UserInfoUtilCompanionRefreshUserInfoClosure2x1(
    private val action: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UserInfoUtil.getUserInfo(action)
    }
}
