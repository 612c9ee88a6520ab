package com.tordatix.base.view.vm

import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel

/**
 * State shared between pages: the main page shows an insert ad when the app came back through a
 * hot-start splash (adInsertFromHot) or when the user returns from another page
 * (adInsertOtherActFrom). The main page resets both once it has acted.
 */
object CommonShareVM : BaseViewModel() {
    val adInsertFromHot = MutableLiveData<Boolean>()
    val adInsertOtherActFrom = MutableLiveData<Boolean>()
}
