/*
 * Fetches the current user's order records for the complaint screen and delivers them through a
 * callback. loadUserOrders starts a coroutine in the activity's lifecycleScope and builds a GET
 * request with the common headers. It then runs fetchOrderList on the IO dispatcher inside async,
 * registering the Deferred on the request before awaiting it. fetchOrderList reads the response
 * body and parses it with Gson, using OrderListResponseToken for the type. Any failure ends with
 * the callback receiving an empty list.
 */
package com.tordatix.models.complaint.utils

import androidx.lifecycle.lifecycleScope
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.Request
import com.tordatix.log.KLog
import com.tordatix.models.complaint.act.ComplaintAct
import com.tordatix.models.complaint.model.OrderListResponse
import com.tordatix.models.complaint.model.OrderRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * 投诉选择订单工具类
 */
class ComplaintOrder {

    companion object {

        /**
         * 查询用户的订单记录列表
         */
        fun loadUserOrders(act: ComplaintAct, onComplete: (List<OrderRecord>) -> Unit) {
            act.lifecycleScope.launch {
                try {
                    val request = HttpUtils.get("mall-info/order/self").addCommonHeard()
                    // runCatching turns any failure from the IO block into a failed Result, so
                    // network and parse errors normally go through the branches below rather than
                    // the outer catch.
                    val result = kotlin.runCatching {
                        withContext(Dispatchers.IO) {
                            val deferred = async {
                                fetchOrderList(request)
                            }
                            // The Deferred is handed to the request before await, so it is set
                            // while the call is still running.
                            request.setDeferred(deferred)
                            deferred.await()
                        }
                    }
                    if (result.isSuccess) {
                        val response = result.getOrThrow()
                        KLog.i("查询用户订单列表成功，共${response.result.size}条记录")
                        onComplete(response.result)
                    }
                    //失败了
                    if (result.exceptionOrNull() != null) {
                        KLog.e("查询用户订单列表失败: ${result.exceptionOrNull()}")
                        // Callers get the same empty list for a failure as for a user with no
                        // orders.
                        onComplete(emptyList())
                    }
                } catch (e: Exception) {
                    KLog.e("查询用户订单列表异常: ${e.message}")
                    onComplete(emptyList())
                }
            }
        }

        private suspend fun fetchOrderList(request: Request): OrderListResponse {
            // The body is read once with string(). A missing body raises a Throwable, which the
            // caller's runCatching catches.
            val body: ResponseBody = execute(request, getCoreService()).body()
                ?: throw Throwable("request body is null")
            // Raw text is returned only when the target type is String. For OrderListResponse, the
            // JSON is parsed by the shared Gson using the generic type from
            // OrderListResponseToken.
            return if (OrderListResponse::class.java.name == String::class.java.name) {
                body.string() as OrderListResponse
            } else {
                HttpManager.gson.fromJson(body.string(), OrderListResponseToken().type)
            }
        }
    }
}
