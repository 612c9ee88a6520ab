/*
 * Base activity for membership purchase screens: it builds a VipVM that can finish the activity,
 * and gives it a login action that runs the login flow and then retries the purchase for the plan
 * picked in the subclass's PriceVM. Subclasses supply the price list, the login settings and the
 * final setup step.
 */
package com.tordatix.base.view.vip

import androidx.databinding.ViewDataBinding
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.base.config.LogInConfig
import com.tordatix.login.launcher.LoginLauncher

/**
 * 通用会员界面
 */
abstract class BaseVipAct<VB : ViewDataBinding>: BaseMVVMActivity<VB, VipVM>() {
    private val loginLauncher = LoginLauncher(this)
    /**
     * Lazy, so the subclass's getPriceVM runs on first use, which here is inside the login
     * callback.
     */
    private val ryPriceVM: PriceVM by lazy { getPriceVM() }

    /**
     * viewModel创建完成,view绑定完成
     *
     */
    override fun onCreate() {
        viewModel.setActionLogin {
            loginLauncher.launch(getLogInDto()){
                // The purchase is retried only if the user is logged in once the flow returns;
                // otherwise the callback does nothing.
                if (BasicUtil.isLogin()) {
                    viewModel.clickBuy(ryPriceVM.appMemberId)
                }
            }
        }
        onPageCreate()
    }

    override fun isAdInsertAd(): Boolean = false

    /**
     * 创建viewModel
     *
     * @return viewModel 当前activity的viewModel
     */
    override fun createViewModel(): VipVM {
        return VipVM().apply {
            setActionAct { this@BaseVipAct }
            setBack { finish() }
        }
    }

    /**
     * viewModel绑定后最后的调用
     */
    abstract fun onPageCreate()

    /**
     * 会员列表
     */
    abstract fun getPriceVM(): PriceVM

    /**
     * 登录参数
     */
    abstract fun getLogInDto(): LogInConfig
}
