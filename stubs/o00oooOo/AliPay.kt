// Thin stand-in for names from a minified build (the Alipay call and its listener); it hands on
// to the Alipay PayTask stand-in, so a payment answers unpaid unless a test sets the answer.
@file:JvmName("AliPay")

package o00oooOo

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask

interface oO0OO0O {
    fun onSuccess(outTradeNo: String?)

    fun onFailed(throwable: Throwable)
}

/** Pays [orderInfo] off the main thread; status 9000 is paid, anything else fails with the memo. */
fun alipay(activity: Activity, orderInfo: String, listener: oO0OO0O) {
    Thread {
        val result = PayTask(activity).payV2(orderInfo, true)
        Handler(Looper.getMainLooper()).post {
            if (result["resultStatus"] == "9000") {
                val tradeNo = Regex("\"out_trade_no\"\\s*:\\s*\"([^\"]*)\"").find(result["result"] ?: "")
                listener.onSuccess(tradeNo?.groupValues?.get(1))
            } else {
                listener.onFailed(Throwable("alipay ${result["resultStatus"]}: ${result["memo"]}"))
            }
        }
    }.start()
}
