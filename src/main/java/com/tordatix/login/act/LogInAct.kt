package com.tordatix.login.act

import android.os.Bundle
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.base.BaseAct
import com.tordatix.base.view.dialog.LoadDialog
import com.tordatix.login.ktx.loginWithQQ
import com.tordatix.login.ktx.loginWithWechat
import com.tordatix.utils.toast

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
        screen.button("微信登录") {
            login(screen) { success, failed -> BasicUtil.loginWithWechat(success, failed) }
        }
        if (!intent.getBooleanExtra("INTENT_GONE_QQ", true)) {
            screen.button("QQ登录") {
                login(screen) { success, failed -> BasicUtil.loginWithQQ(this, success, failed) }
            }
        }
        screen.show()
    }

    private fun login(screen: LoginScreen, start: (() -> Unit, (Throwable) -> Unit) -> Unit) {
        if (!screen.agree.isChecked) {
            toast("请同意隐私政策和用户协议")
            return
        }
        loadDialog.showDialog(this)
        start({
            loadDialog.hideDialog()
            toast("登录成功")
            finish()
        }, {
            loadDialog.hideDialog()
            toast("登录失败")
        })
    }
}
