package com.tordatix.base.view.act.main

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tordatix.base.BaseViewModel
import com.tordatix.base.MvvMFactory

/**
 * MVVM基类
 */

abstract class BaseMainMVVMActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseMainAct(),
    MvvMFactory<VM> {

    lateinit var binding: VB

    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        lifecycle.addObserver(viewModel)
        binding = DataBindingUtil.setContentView(this, getContentViewId())
        binding.lifecycleOwner = this
        doDataBind()
        onCreate()
    }

    /**
     * 在binding与viewModel初始化完成后调用
     */
    abstract fun onCreate()

    /**
     * 返回架构图以及view实例化为binding对象
     */
    abstract fun getContentViewId(): Int

    companion object {
        const val TAG = "BaseMVVMActivity"
    }
}
