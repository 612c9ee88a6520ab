package com.tordatix.base.view.act.base

import android.os.Bundle
import com.tordatix.base.utils.BaseActManager
import com.tordatix.basic.act.BasePageStateAct

/**
 * Base of the app's pages: each created page is handed to the observers registered in
 * BaseActManager.observerCreate (insert ad, screenshot guard).
 */
abstract class BaseAct : BasePageStateAct() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseActManager.observerCreate.forEach { it(this) }
    }
}
