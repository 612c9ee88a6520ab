/*
 * Hosts the about screen: it reads the two color extras from the intent that launched it and
 * passes them to AboutFg, which applies them.
 */
package com.tordatix.models.about.act

import androidx.fragment.app.Fragment
import com.tordatix.base.view.act.base.BaseFgAct
import com.tordatix.models.about.fg.AboutFg

class AboutAct : BaseFgAct() {
    companion object {
        const val CUSTOM_COLOR = "CUSTOM_COLOR"
        const val CUSTOM_LL_COLOR = "CUSTOM_LL_COLOR"
    }

    override fun getPageName(): String = "关于界面"
    override fun isAdInsertAd(): Boolean = false

    /**
     * A missing extra comes back as null, and AboutFg then keeps its default colors.
     */
    override fun addFragment(): Fragment =
        AboutFg(
            customColor = intent.getStringExtra(CUSTOM_COLOR),
            customLColor = intent.getStringExtra(CUSTOM_LL_COLOR)
        )
}
