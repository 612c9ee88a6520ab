package com.tordatix.base.view.vip

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel
import com.tordatix.base.config.AppConfig
import com.tordatix.base.ktx.startWebAct
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.dto.PriceDTO
import com.tordatix.login.ktx.payWechat
import com.tordatix.pay.alibaba.ktx.payAlibaba
import com.tordatix.utils.toast

/**
 * The member page: pay type (0 WeChat, 1 Alipay), the member terms, and buying the chosen plan,
 * which asks for a login first.
 */
class VipVM : BaseViewModel() {
    val buyType = MutableLiveData(0)

    private var actionLogin: () -> Unit = {}
    private var actionAct: () -> FragmentActivity? = { null }
    private var back: () -> Unit = {}

    fun setActionLogin(action: () -> Unit) {
        actionLogin = action
    }

    fun setActionAct(action: () -> FragmentActivity) {
        actionAct = action
    }

    fun setBack(action: () -> Unit) {
        back = action
    }

    fun clickType(type: Int) {
        buyType.value = type
    }

    fun clickMember() = BasicUtil.startWebAct(AppConfig.member, "会员协议")

    fun clickBuy(price: PriceDTO?) {
        if (price == null) toast("请选择会员套餐") else clickBuy(price.id)
    }

    fun clickBuy(appMemberId: Int) {
        if (!BasicUtil.isLogin()) {
            actionLogin()
            return
        }
        val act = actionAct() ?: return
        val success = {
            toast("支付成功")
            back()
        }
        val failed = { _: Throwable -> toast("支付失败") }
        if (buyType.value == 1) {
            BasicUtil.payAlibaba(act, false, appMemberId, success = success, failed = failed)
        } else {
            BasicUtil.payWechat(act, false, appMemberId, success = success, failed = failed)
        }
    }
}
