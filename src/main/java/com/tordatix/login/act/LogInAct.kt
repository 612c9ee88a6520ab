package com.tordatix.login.act

import android.os.Bundle
import com.tordatix.base.view.act.base.BaseAct
import com.tordatix.base.view.dialog.LoadDialog

/**
 * 登录页: WeChat login, and QQ login unless INTENT_GONE_QQ hides it; each needs the agreement
 * ticked, and a successful login closes the page.
 */
class LogInAct : BaseAct() {
    private val loadDialog = LoadDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = LoginScreen(this)
        screen.title("登录")
        screen.otherWays(loadDialog)
        screen.show()
    }
}
