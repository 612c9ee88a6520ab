/*
 * Hosts the feedback page: it titles itself "意见反馈", builds a FeedFg from three optional color
 * strings carried by its launching intent, and turns off inserted ads.
 */
package com.tordatix.base.view.act

import androidx.fragment.app.Fragment

import com.tordatix.base.view.act.base.BaseFgAct
import com.tordatix.base.view.fragment.FeedFg

class FeedAct : BaseFgAct() {

    override fun getPageName(): String {
        return "意见反馈"
    }

    /**
     * Each extra is read by its key constant below, and a missing extra arrives as null.
     */
    override fun addFragment(): Fragment {
        return FeedFg(
            intent.getStringExtra(CUSTOM_COLOR),
            intent.getStringExtra(CUSTOM_LL_COLOR),
            intent.getStringExtra(CUSTOM_SUB_COLOR)
        )
    }

    override fun isAdInsertAd() = false

    companion object {
        const val CUSTOM_COLOR = "CUSTOM_COLOR"
        const val CUSTOM_LL_COLOR = "CUSTOM_LL_COLOR"
        const val CUSTOM_SUB_COLOR = "CUSTOM_SUB_COLOR"
    }
}
