/*
 * Runs a WeChat payment and a WeChat web share. payWechat shows a loading dialog and posts an
 * order-creation request on the IO dispatcher. On a successful response it passes the returned pay
 * fields to createOrderSuccess, which hands them to WechatUtil.pay. Every failure path hides the
 * dialog before calling failed, while on payment success the dialog and success are handed to a
 * launched follow-up block. shareWechatUrl forwards its arguments to WechatUtil.shareWeb
 * unchanged.
 */
package com.tordatix.login.ktx

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import com.tordatix.base.bean.price.PayBean
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.dialog.LoadDialog
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.login.WechatUtil
import com.tordatix.login.bean.WxPayBean
import com.tordatix.login.request.WXScene
import com.tordatix.utils.appVersionCode
import com.tordatix.utils.appVersionName
import com.tordatix.utils.isDarkTheme
import com.tordatix.utils.runUIThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun BasicUtil.payWechat(
    act: FragmentActivity,
    useDiscount: Boolean,
    id: Int,
    @ColorInt color: Int = Color.parseColor(if(isDarkTheme()) "#ffffff" else "#000000"),
    success: () -> Unit,
    failed: (e: Throwable) -> Unit
) {
    // The dialog is shown before the coroutine starts, so it is visible for the whole request and
    // stays up until a later step hides it.
    val dialog = LoadDialog()
    dialog.showDialog(act,color)
    MainScope().launch {
        val request = HttpUtils.post("mall-info/order/create/wx")
            .addCommonHeard()
            .addParam("versionName", appVersionName)
            .addParam("versionCode", appVersionCode)
            .addParam("memberProductId", id)
            .addParam("useDiscount", useDiscount)
            .addParam("payType", "WECHAT")
        // runCatching turns any exception thrown by the request into a failed Result, which goes
        // to failed instead of escaping the coroutine.
        val result = runCatching {
            withContext(Dispatchers.IO, WechatKTXPayWechatInvokeSuspendInlinedAsResponseClosure1x1(request))
        }

        result.onFailure {
            dialog.hideDialog()
            failed(it)
        }.onSuccess {
            // A response that arrives but reports failure also counts as an error, with its code
            // in the message, for example "code is 500".
            if (it.isSuccess()) {
                createOrderSuccess(it.result, dialog, failed, success)
            } else {
                dialog.hideDialog()
                failed(Throwable("code is ${it.code}"))
            }
        }
    }
}

private fun createOrderSuccess(
    bean: PayBean?,
    dialog: LoadDialog,
    failed: (e: Throwable) -> Unit,
    success: () -> Unit
) {
    // Every field is read null-safely, so a null bean or pay still builds a WxPayBean of nulls and
    // WechatUtil.pay is still called.
    val wxPayBean =
        WxPayBean(
            bean?.pay?.appId,
            bean?.pay?.partnerId,
            bean?.pay?.prepayId,
            bean?.pay?.nonceStr,
            bean?.pay?.timeStamp,
            bean?.pay?.packageValue,
            bean?.pay?.sign
        )
    WechatUtil.pay(wxPayBean) { isSuccess, throwable ->
        if (isSuccess) {
            // This path does not hide the dialog itself; the dialog and success are passed on to
            // the launched block.
            MainScope().launch(block = WechatKTXCreateOrderSuccessClosure1x2(bean, dialog, success))
        } else {
            KLog.i("微信支付失败 隐藏弹窗")
            // The dialog is hidden and failed is called 500 ms later through runUIThread, and a
            // null throwable becomes "pay failed".
            runUIThread(500) {
                dialog.hideDialog()
                failed(throwable?:Throwable("pay failed"))
            }
        }
    }
}


fun BasicUtil.shareWechatUrl(
    url: String,
    title: String,
    desc: String,
    @DrawableRes icon: Int,
    @WXScene scene: Int = 0,
    function: ((Boolean) -> Unit)? = null
) {
    WechatUtil.shareWeb(url, title, desc, icon, scene, function)
}
