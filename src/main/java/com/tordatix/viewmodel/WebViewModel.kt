package com.tordatix.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Title bar state of WebAct, bound by act_web: hidden or not, text, text colour and back icon.
 */
class WebViewModel : ViewModel() {
    val goneTitle = MutableLiveData<Boolean>()
    val title = MutableLiveData<String>()
    val titleColor = MutableLiveData<Int>()
    val backRes = MutableLiveData<Int>()
}
