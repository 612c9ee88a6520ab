/*
 * Reports an order's payment as successful to the server, then closes the loading dialog and calls
 * success whether or not the report worked. The class is itself a suspend function over a
 * CoroutineScope. invoke builds a POST with common headers, user agent, oaid and order id, and
 * runs it on Dispatchers.IO through a response closure. It then branches on the Result. On
 * success, hiding the dialog, calling success and launching another coroutine on MainScope are all
 * handed to runUIThread(1000).
 */
package com.tordatix.login.ktx

import com.tordatix.base.bean.price.PayBean
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.dialog.LoadDialog
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.utils.runUIThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 上报订单支付成功，无论成功失败都关闭加载框并回调 success
 */
internal class WechatKTXCreateOrderSuccessClosure1x2(
    private val bean: PayBean?,
    private val loadDialog: LoadDialog,
    private val success: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = HttpUtils.post("mall-info/order/pay/success")
            .addCommonHeard()
            .addParam("ua", System.getProperty("http.agent")?:"")
            .addParam("oaid", AppConfig.oaid)
            .addParam("orderId", bean?.orderId ?: "").run {
                // runCatching turns any exception from the IO call, parsing included, into a
                // failed Result, so the failure branch below can still hide the dialog.
                kotlin.runCatching {
                    withContext(
                        Dispatchers.IO,
                        WechatKTXCreateOrderSuccessInvokeSuspendInlinedAsResponseClosure1x2x1(this@run)
                    )
                }
            }
        // The failure branch ends the same way as success, so the caller's success callback cannot
        // tell the two apart.
        result.exceptionOrNull()?.let {
            KLog.i("上报支付成功 - failed:${it.message}")
            loadDialog.hideDialog()
            success()
        }
        result.onSuccess {
            KLog.i("上报支付成功 - success")
            runUIThread(1000) {
                MainScope().launch(block = WechatKTXCreateOrderSuccessClosure1x2x2x1x1())
                loadDialog.hideDialog()
                success()
            }
        }
    }
}
