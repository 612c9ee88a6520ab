/*
 * Runs a two-step purchase: payAlibaba shows a loading dialog, posts an order-creation request
 * and, on a successful response, hands the returned string to createOrderSuccess. That function
 * passes the string to alipay with an oO0OO0O callback and, on onSuccess, reports the outTradeNo
 * to a pay-success endpoint. One LoadDialog is shared across both steps, and every exit path hides
 * it before calling failed or success.
 */
package com.tordatix.pay.alibaba.ktx

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import com.tordatix.base.bean.user.login.UserLoginBean
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.dialog.LoadDialog
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.asResponse
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.utils.appVersionCode
import com.tordatix.utils.appVersionName
import com.tordatix.utils.isDarkTheme
import com.tordatix.utils.runUIThread
import o00oooOo.alipay
import o00oooOo.oO0OO0O
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

fun createOrderSuccess(
    id: Int,
    data: String?,
    act: FragmentActivity,
    loadDialog: LoadDialog,
    failed: (Throwable) -> Unit,
    success: () -> Unit
) {
    // Null or empty order data ends the flow before alipay is called, so the dialog must be closed
    // on this path as well.
    if (data == null || data.isEmpty()) {
        loadDialog.hideDialog()
        failed(Throwable("data is null or empty"))
        return
    }
    alipay(act, data, object : oO0OO0O {
        override fun onFailed(throwable: Throwable) {
            loadDialog.hideDialog()
            failed(throwable)
        }

        override fun onSuccess(outTradeNo: String?) {
            // The callback method is not suspending, so the report runs in a new main-thread
            // coroutine.
            MainScope().launch {
                val http = HttpUtils.post("mall-info/order/pay/success")
                    .addCommonHeard()
                    .addParam("ua", System.getProperty("http.agent") ?: "")
                    .addParam("oaid", AppConfig.oaid)
                    .addParam("orderId", outTradeNo ?: "")
                val result = kotlin.runCatching {
                    http.asResponse<UserLoginBean>()
                }
                // A failed report is only logged: the payment still counts as successful, because
                // onSuccess was already received, and success is called without refreshing user
                // info.
                result.exceptionOrNull()?.let {
                    KLog.i("上报支付成功 - failed:${it.message}")
                    loadDialog.hideDialog()
                    success()
                }
                // After a successful report, the code waits 1000 ms before finishing. success
                // fires right after notifyUserInfo is launched, not after that call completes.
                if (result.isSuccess) {
                    KLog.i("上报支付成功 - success")
                    runUIThread(1000) {
                        MainScope().launch {
                            BasicUtil.notifyUserInfo()
                        }
                        loadDialog.hideDialog()
                        success()
                    }
                }
            }
        }
    })
}

/**
 * 支付宝支付
 * @param act FragmentActivity
 * @param useDiscount Boolean
 * @param id Int
 */
fun BasicUtil.payAlibaba(
    act: FragmentActivity,
    useDiscount: Boolean,
    id: Int,
    @ColorInt color: Int = if (isDarkTheme()) Color.parseColor("#ffffff") else Color.parseColor(
        "#000000"
    ),
    success: () -> Unit,
    failed: (Throwable) -> Unit,
) {
    val loadingDialog = LoadDialog()
    loadingDialog.showDialog(act, color)
    MainScope().launch {
        val http = HttpUtils.post("mall-info/order/create/ali")
            .addCommonHeard()
            .addParam("versionName", appVersionName)
            .addParam("versionCode", appVersionCode)
            .addParam("memberProductId", id)
            .addParam("useDiscount", useDiscount)//true为使用，false为不使用
            .addParam("payType", "ALI")
        // Network or parse exceptions go to failed. A parsed response whose isSuccess is false
        // also goes to failed, with its code in the message.
        kotlin.runCatching {
            http.asResponse<BaseResponse<String>>()
        }.onFailure {
            loadingDialog.hideDialog()
            failed(it)
        }.onSuccess {
            if (it.isSuccess) {
                // it.result becomes createOrderSuccess's data. id is passed along, but
                // createOrderSuccess does not use it.
                createOrderSuccess(id, it.result, act, loadingDialog, failed, success)
            } else {
                loadingDialog.hideDialog()
                failed(Throwable("code is ${it.code}"))
            }
        }
    }
}
