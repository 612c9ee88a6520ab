package com.tordatix.login.act

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.tordatix.base.view.act.base.BaseAct
import com.tordatix.base.view.dialog.LoadDialog
import com.tordatix.utils.toast
import kotlinx.coroutines.launch

/**
 * 手机号登录: a code is sent to the phone (getVerificationCode), then phone and code log in
 * (phoneLogin); the send button waits 60 s before it can send again. WeChat and QQ login are
 * offered below it as on LogInAct.
 */
class LogInPhoneAct : BaseAct() {
    val loadDialog = LoadDialog()
    private lateinit var phone: EditText
    private lateinit var code: EditText
    private lateinit var screen: LoginScreen
    private lateinit var send: Button
    private var countDown: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen = LoginScreen(this)
        screen.title("手机号登录")
        phone = screen.add(field("请输入手机号", InputType.TYPE_CLASS_PHONE))
        code = screen.add(field("请输入验证码", InputType.TYPE_CLASS_NUMBER))
        send = screen.button("获取验证码") { sendCode() }
        screen.button("登录") { login() }
        screen.otherWays(loadDialog)
        screen.show()
    }

    private fun field(hint: String, type: Int) = EditText(this).apply {
        this.hint = hint
        inputType = type
        setTextColor(screen.textColor)
    }

    private fun sendCode() {
        val number = phone.text.toString().trim()
        if (!PHONE.matches(number)) {
            toast("请输入正确的手机号")
            return
        }
        loadDialog.showDialog(this)
        lifecycleScope.launch { getVerificationCode(number) }
    }

    private fun login() {
        val number = phone.text.toString().trim()
        val verifyCode = code.text.toString().trim()
        when {
            !PHONE.matches(number) -> toast("请输入正确的手机号")
            verifyCode.isEmpty() -> toast("请输入验证码")
            !screen.agree.isChecked -> toast("请同意隐私政策和用户协议")
            else -> {
                loadDialog.showDialog(this)
                lifecycleScope.launch {
                    phoneLogin(number, verifyCode, { toast(it.message ?: "登录失败") }) {
                        toast("登录成功")
                        finish()
                    }
                }
            }
        }
    }

    fun startCountDown() {
        send.isEnabled = false
        countDown = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                send.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                send.text = "获取验证码"
                send.isEnabled = true
            }
        }.start()
    }

    override fun onDestroy() {
        countDown?.cancel()
        loadDialog.hideDialog()
        super.onDestroy()
    }

    private companion object {
        val PHONE = Regex("1\\d{10}")
    }
}
