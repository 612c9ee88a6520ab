package com.tordatix.login.act

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.dialog.LoadDialog
import com.tordatix.databinding.textView.TextViewBindingAdapter
import com.tordatix.login.ktx.loginWithQQ
import com.tordatix.login.ktx.loginWithWechat
import com.tordatix.utils.toast

/**
 * The views the two login screens share (they have no layout file): a column on the night or day
 * background, or the gradient/background picture the caller asked for, and the agreement check.
 */
internal class LoginScreen(private val act: FragmentActivity) {
    private val night = act.intent.getBooleanExtra("NIGHT", true)
    val textColor = if (night) Color.WHITE else Color.BLACK

    val root = LinearLayout(act).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setPadding(dp(32), dp(96), dp(32), dp(32))
        val first = act.intent.getStringExtra("INTENT_COLOR_FIRST")
        val second = act.intent.getStringExtra("INTENT_COLOR_SECOND")
        val bgRes = act.intent.getIntExtra("INTENT_BG_RES", -1)
        when {
            bgRes > 0 -> setBackgroundResource(bgRes)
            first != null && second != null -> background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(first), Color.parseColor(second))
            )
            else -> setBackgroundColor(if (night) Color.BLACK else Color.WHITE)
        }
    }

    val agree = CheckBox(act).apply {
        isChecked = act.intent.getBooleanExtra("INTENT_DEF_AGREE", true)
        setTextColor(textColor)
        text = "我已阅读并同意"
        TextViewBindingAdapter.append(this, "《用户协议》") { BasicUtil.startAgreement {} }
        append("和")
        TextViewBindingAdapter.append(this, "《隐私政策》") { BasicUtil.startPrivacy {} }
    }

    fun title(text: String) = TextView(act).apply {
        this.text = text
        textSize = 22f
        setTextColor(textColor)
        gravity = Gravity.CENTER
        root.addView(this, LinearLayout.LayoutParams(-1, -2).apply { bottomMargin = dp(48) })
    }

    fun button(text: String, onClick: () -> Unit) = Button(act).apply {
        this.text = text
        setOnClickListener { onClick() }
        root.addView(this, LinearLayout.LayoutParams(-1, -2).apply { topMargin = dp(12) })
    }

    /**
     * WeChat login, and QQ login unless INTENT_GONE_QQ hides it; each needs the agreement ticked,
     * and a successful login closes the page.
     */
    fun otherWays(loadDialog: LoadDialog) {
        button("微信登录") {
            login(loadDialog) { success, failed -> BasicUtil.loginWithWechat(success, failed) }
        }
        if (!act.intent.getBooleanExtra("INTENT_GONE_QQ", true)) {
            button("QQ登录") {
                login(loadDialog) { success, failed -> BasicUtil.loginWithQQ(act, success, failed) }
            }
        }
    }

    private fun login(loadDialog: LoadDialog, start: (() -> Unit, (Throwable) -> Unit) -> Unit) {
        if (!agree.isChecked) {
            toast("请同意隐私政策和用户协议")
            return
        }
        loadDialog.showDialog(act)
        start({
            loadDialog.hideDialog()
            toast("登录成功")
            act.finish()
        }, {
            loadDialog.hideDialog()
            toast("登录失败")
        })
    }

    fun <V : View> add(view: V): V = view.also { root.addView(it, LinearLayout.LayoutParams(-1, -2)) }

    fun show() {
        root.addView(agree, LinearLayout.LayoutParams(-1, -2).apply { topMargin = dp(24) })
        act.setContentView(root)
    }

    private fun dp(v: Int) = (v * act.resources.displayMetrics.density).toInt()
}
