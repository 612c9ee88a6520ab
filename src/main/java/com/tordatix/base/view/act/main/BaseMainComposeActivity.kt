package com.tordatix.base.view.act.main

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.tordatix.base.BaseViewModel
import com.tordatix.base.MvvMFactory

abstract class BaseMainComposeActivity<VM : BaseViewModel> : BaseMainAct(), MvvMFactory<VM> {

    lateinit var viewModel: VM

    @Composable
    abstract fun OnContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = createViewModel()
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        setContent {
            OnContent()
        }
        doDataBind()
    }

    companion object {
        const val TAG = "BaseMainComposeActivity"
    }
}
