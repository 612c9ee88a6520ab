/*
 * Shows a full-width share dialog with three buttons; each one dismisses the dialog, optionally
 * launches WeChat or QQ, and then runs the same share step. show stores the activity in
 * currentActivity, which share later uses to open the purchase dialog. share either opens that
 * purchase dialog or starts playback of the record URL in a service, depending on VIP and audit
 * status.
 */
package com.model.change.voice.dialog

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.model.change.voice.utils.ChangeVoiceUtil
import com.model.change.voice.utils.HuaweiChannelHelper
import com.tordatix.base.utils.BasicUtil
import com.tordatix.dialog.bindDialog
import com.tordatix.log.KLog
import com.tordatix.model.change.voice.R
import com.tordatix.model.change.voice.databinding.DialogShareBinding
import com.tordatix.utils.Utils
import com.tordatix.utils.toast

class ShareDialog {

    private fun share(recordUrl: String?) {
        KLog.i("ShareDialog.share 被调用，URL: $recordUrl")
        // Only users who are neither VIP nor in audit mode see the purchase dialog, and nothing
        // happens on that branch if currentActivity is null. If either check passes, playback
        // starts instead.
        if (!HuaweiChannelHelper.isVip() && !BasicUtil.isAudit()) {
            currentActivity?.let {
                HuaweiChannelHelper.showBuyDialog(it)
            }
        } else {
            KLog.i("设置录音检测播放功能")
            ChangeVoiceUtil.playWithRecordUrlInService(recordUrl)
            toast("按住说话即可录音")
        }
    }

    private var currentActivity: FragmentActivity? = null

    fun show(activity: FragmentActivity, recordUrl: String?) {
        currentActivity = activity
        bindDialog<DialogShareBinding> {
            setWidthScale(1f)
            setRadius(20f)
            setLayout(R.layout.dialog_share)
            setButtonAnimation()
            setAction { binding, dialog ->
                binding.wechatImage.setOnClickListener {
                    dialog?.dismiss()
                    goWeChat(Utils.getApp())
                    share(recordUrl)
                }
                binding.qqImage.setOnClickListener {
                    dialog?.dismiss()
                    goQQ(Utils.getApp())
                    share(recordUrl)
                }
                binding.gameImage.setOnClickListener {
                    dialog?.dismiss()
                    share(recordUrl)
                }

            }
        }.show(activity)
    }

    private fun goQQ(context: Context) {
        runCatching {
            // When QQ is not installed, the launch intent is null and the block returns early
            // without a toast; the toast appears only if startActivity throws.
            val intent = context.packageManager.getLaunchIntentForPackage("com.tencent.mobileqq") ?: return@runCatching
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }.onFailure {
            toast("请先安装QQ")
        }
    }

    private fun goWeChat(context: Context) {
        runCatching {
            val intent = Intent().apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // WeChat is started through an explicit component, so if it is not installed,
                // startActivity throws and the failure toast is shown.
                component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            }
            context.startActivity(intent)
        }.onFailure {
            toast("请先安装微信")
        }
    }
}
