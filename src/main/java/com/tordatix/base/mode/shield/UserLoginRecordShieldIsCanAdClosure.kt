package com.tordatix.base.mode.shield

import kotlinx.coroutines.CoroutineScope

/**
 * Body of UserLoginRecordShield.isCanAd: asks the activation records of the last 24 hours.
 */
internal class UserLoginRecordShieldIsCanAdClosure : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = userLoginRecordShieldIsCanAd()
}
