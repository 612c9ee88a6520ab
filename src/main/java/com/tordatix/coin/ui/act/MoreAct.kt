/*
 * Screen of three rows, each calling a different BasicUtil action on tap: autoStart,
 * startBatteryOptimizations and openBatterySetting. The action-bar back button finishes the
 * activity, and no view-model data is bound.
 */
package com.tordatix.coin.ui.act

import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActMoreBinding
import com.tordatix.ui.view.ActionBarAdapter
import com.tordatix.viewmodel.DefaultVM

class MoreAct : BaseMVVMActivity<ActMoreBinding, DefaultVM>() {

    override fun getContentViewId(): Int {
        return R.layout.act_more
    }

    override fun onCreate() {
        ActionBarAdapter.setBack(binding.actionBar) { finish() }

        binding.layoutFirst.setOnClickListener {
            BasicUtil.autoStart()
        }
        binding.layoutSecond.setOnClickListener {
            BasicUtil.startBatteryOptimizations()
        }
        binding.layoutThird.setOnClickListener {
            BasicUtil.openBatterySetting()
        }
    }

    override fun doDataBind() {
    }

    override fun createViewModel(): DefaultVM {
    return DefaultVM()
    }
}
