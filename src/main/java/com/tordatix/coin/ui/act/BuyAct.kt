package com.tordatix.coin.ui.act

import com.tordatix.base.config.AppConfig
import com.tordatix.base.config.LogInConfig
import com.tordatix.base.view.vip.BaseVipAct
import com.tordatix.base.view.vip.PriceVM
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActBuyBinding
import com.tordatix.coin.manager.PayChannelManager
import com.tordatix.coin.vm.RyPriceVM
import com.tordatix.databinding.view.gone
import com.tordatix.databinding.view.setOnClickAnim

/**
 * 会员购买: 套餐列表, 支付方式, 支付, 会员协议
 */
class BuyAct : BaseVipAct<ActBuyBinding>() {

    //套餐列表
    private val ryPriceVM = RyPriceVM()

    override fun getContentViewId(): Int = R.layout.act_buy

    override fun doDataBind() {
        binding.vipVM = viewModel
        binding.priceVM = ryPriceVM
    }

    override fun getPriceVM(): PriceVM = ryPriceVM

    override fun getLogInDto(): LogInConfig = AppConfig.logInConfig

    override fun onPageCreate() {
        binding.imageOne.setOnClickAnim { finish() }
        //远程配置决定显示哪些支付方式, 以及默认选中哪一个
        val state = PayChannelManager.state
        binding.layoutFirst.gone(!state.showWechat)
        binding.layoutSecond.gone(!state.showAlipay)
        viewModel.clickType(state.defaultType)
    }
}
