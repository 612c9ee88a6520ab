package com.tordatix.base.view.act.main

import androidx.databinding.ViewDataBinding
import com.tordatix.base.BaseViewModel
import com.tordatix.base.ktx.adInterstitial
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.vm.CommonShareVM
import com.tordatix.log.KLog

/**
 * Main page of the China build: the MVVM main page, which also shows the insert ad (TopOn) when
 * the app comes back through a hot-start splash.
 */
abstract class BaseChinaMainAct<VB : ViewDataBinding, VM : BaseViewModel> : BaseMainMVVMActivity<VB, VM>() {

    override fun onResume() {
        super.onResume()
        if (CommonShareVM.adInsertFromHot.value == true) {
            CommonShareVM.adInsertFromHot.value = false
            KLog.i("热启动回到主界面 展示插屏")
            BasicUtil.adInterstitial(this)
        }
    }
}
