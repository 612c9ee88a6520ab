/*
 * Hosts PointFlowFg in a BaseFgAct and passes it the three color extras written by startPointFlow,
 * with null for any extra that was not put.
 */
package com.tordatix.models.account.act

import androidx.fragment.app.Fragment
import com.tordatix.base.view.act.base.BaseFgAct
import com.tordatix.models.account.fg.PointFlowFg

class PointFlowAct:BaseFgAct() {

    companion object{
        const val CUSTOM_COLOR = "CUSTOM_COLOR"
        const val CUSTOM_LL_COLOR = "CUSTOM_LL_COLOR"
        const val CUSTOM_SUB_COLOR = "CUSTOM_SUB_COLOR"
    }

    override fun addFragment(): Fragment {
        // Reads with AccountAct's keys, which hold the same strings as this class's own, so the
        // extras put by startPointFlow still match.
        return PointFlowFg(intent.getStringExtra(AccountAct.CUSTOM_COLOR),
            intent.getStringExtra(AccountAct.CUSTOM_LL_COLOR),
            intent.getStringExtra(AccountAct.CUSTOM_SUB_COLOR))
    }

    override fun isAdInsertAd(): Boolean {
        return false
    }

    override fun getPageName(): String {
        return "积分明细"
    }
}
