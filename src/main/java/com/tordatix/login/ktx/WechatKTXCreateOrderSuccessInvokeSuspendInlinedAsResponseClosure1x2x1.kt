/*
 * Runs the request inside an async child of the caller's scope and stores that Deferred on the
 * request. It then suspends until the Deferred completes, so an error from execute or from parsing
 * is rethrown by await.
 */
package com.tordatix.login.ktx

import com.tordatix.base.bean.user.login.UserLoginBean
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import com.google.gson.reflect.TypeToken

/**
 * Executes the request and parses the response body as [UserLoginBean].
 */
class WechatKTXCreateOrderSuccessInvokeSuspendInlinedAsResponseClosure1x2x1(
    private val request: Request
) : suspend (CoroutineScope) -> UserLoginBean {
    override suspend fun invoke(scope: CoroutineScope): UserLoginBean {
        val deferred = scope.async {
            val body = request.execute(coreService).body()
                ?: throw Throwable("request body is null")
            // The names of UserLoginBean and String never match, so the Gson branch is taken, and
            // a null body has already thrown before this check.
            if (UserLoginBean::class.java.name == String::class.java.name) {
                body.string() as UserLoginBean
            } else {
                HttpManager.gson.fromJson(body.string(), object : TypeToken<UserLoginBean>() {}.type)
            }
        }
        // The Deferred is stored before awaiting, so the running job can be reached through
        // request.deferred while this call is suspended.
        request.deferred = deferred
        return deferred.await()
    }
}
