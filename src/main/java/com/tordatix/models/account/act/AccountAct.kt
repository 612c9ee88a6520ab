/*
 * Hosts AccountFg in a BaseFgAct and passes it the three color extras written by startAccount.
 * Each one is null when its extra was not put, since getStringExtra returns null for a missing
 * key.
 */
package com.tordatix.models.account.act

import androidx.fragment.app.Fragment
import com.tordatix.base.view.act.base.BaseFgAct
import com.tordatix.models.account.fg.AccountFg

class AccountAct:BaseFgAct() {

    companion object{
        const val CUSTOM_COLOR = "CUSTOM_COLOR"
        const val CUSTOM_LL_COLOR = "CUSTOM_LL_COLOR"
        const val CUSTOM_SUB_COLOR = "CUSTOM_SUB_COLOR"
    }

    override fun addFragment(): Fragment {
        return AccountFg(intent.getStringExtra(CUSTOM_COLOR),
            intent.getStringExtra(CUSTOM_LL_COLOR),
            intent.getStringExtra(CUSTOM_SUB_COLOR))
    }

    override fun isAdInsertAd(): Boolean {
        return false
    }

    override fun getPageName(): String {
        return "账号界面"
    }
}
