/*
 * Sends the user to a CPS target: the deeplink is tried as a VIEW intent first, then the fallback
 * password is copied with a hint toast, and an error toast is shown when neither applies.
 */
package com.tordatix.models.cps.util

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.tordatix.log.KLog
import com.tordatix.models.CpsJumpBean
import com.tordatix.utils.isInstall
import com.tordatix.utils.toast

/**
 * 执行 CPS 跳转：优先 deeplink 唤起应用；失败时复制口令引导用户自行打开抖音。
 */
object CpsJumpUtil {

    fun openDouyin(act: FragmentActivity, jump: CpsJumpBean) {
        // 1) 通用链接 / 抖音 deeplink
        if (jump.deeplink.isNotEmpty()) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(jump.deeplink))
                // The intent is pinned to that package only when it is installed; otherwise any
                // app able to handle the link may open it.
                if (isInstall("com.ss.android.ugc.aweme")) {
                    intent.setPackage("com.ss.android.ugc.aweme")
                }
                act.startActivity(intent)
                return
            } catch (e: ActivityNotFoundException) {
                // Only a missing handler is caught, after which control falls through to the
                // password fallback.
                KLog.e("CpsJumpUtil deeplink 打开失败: ${e.message}")
            }
        }

        // 2) 兜底：复制口令，提示用户打开抖音
        if (jump.fallbackPassword.isNotEmpty()) {
            copyPassword(act, jump.fallbackPassword)
            "口令已复制，请打开抖音".toast()
            return
        }

        "暂时无法跳转，请稍后重试".toast()
    }

    private fun copyPassword(context: Context, password: String) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("douyin_password", password))
    }
}
