package com.tordatix.coin.vm

import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel

class ChangeVM : BaseViewModel() {

    /**
     * Both actions must be assigned before the matching click, or lateinit throws.
     */
    lateinit var actionChange:() -> Unit

    lateinit var actionAsr:() -> Unit

    val tvInfo = MutableLiveData("")


    /**
     * 清除所有显示数据
     */
    fun clear(){
        tvInfo.value = ""
    }


    /**
     * 点击语音转换
     */
    fun clickChange(){
        actionChange()

    }

    /**
     * 点击语音识别
     */
    fun clickAsr(){
        actionAsr()
    }

}
