/*
 * Opens a share dialog that jumps to WeChat or QQ and passes s to ShareVM.playWithRecordUrl.
 * Showing it uses up one free use from the counter that BuyDialog raises. When no uses remain and
 * BasicUtil.isPure() is false, BuyAct starts instead. Each app jump catches any failure and shows
 * an install hint.
 */
package com.tordatix.coin.ui.dialog

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.DialogShareBinding
import com.tordatix.coin.ui.act.BuyAct
import com.tordatix.coin.vm.ShareVM
import com.tordatix.dialog.bindDialog
import com.tordatix.utils.startAct
import com.tordatix.utils.Utils
import com.tordatix.utils.sp.spGetInt
import com.tordatix.utils.sp.spPutInt
import com.tordatix.utils.toast

class ShareDialog {
    //跳转qq
    private fun goQQ(context: Context) {
        try {
            // A null launch intent means the package is missing or has no launcher entry, so the
            // hint is shown without throwing.
            val intent = context.packageManager
                .getLaunchIntentForPackage("com.tencent.mobileqq")
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else {
                toast("请先安装QQ")
            }
        } catch (e: Throwable) {
            toast("请先安装QQ")
        }
    }

    //跳转微信
    private fun goWeChat(context: Context) {
        try {
            // Targets WeChat's launcher activity by name; if it is absent, startActivity throws
            // and the catch below shows the hint.
            val intent = Intent()
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component =
                ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")//微信
            context.startActivity(intent)
        } catch (e: Throwable) {
            toast("请先安装微信")
        }
    }

    fun show(context: FragmentActivity, s: String?) {
        // For example, a count of 0 with isPure false opens BuyAct. A count of 3 drops to 2 and
        // the dialog shows. With isPure true and a count of 0, the dialog shows and the count
        // stays 0.
        var freeSize = spGetInt("sp_constant.KEY_VOICE_FREE_SIZE.ID", 0)
        if (!BasicUtil.isPure() && freeSize <= 0) {
            startAct(BuyAct::class.java)
        } else {
            // This check keeps the stored count from going below zero.
            if (freeSize > 0) {
                freeSize--
                spPutInt("sp_constant.KEY_VOICE_FREE_SIZE.ID", freeSize)
            }
            bindDialog<DialogShareBinding> {
                setWidthScale(1f)
                setRadius(20f)
                setLayout(R.layout.dialog_share)
                setButtonAnimation()
                setAction { binding, dialog ->
                    binding.imgWechat.setOnClickListener {
                        dialog?.dismiss()
                        // The jump uses the application context, which is why both goQQ and
                        // goWeChat add FLAG_ACTIVITY_NEW_TASK.
                        goWeChat(Utils.getApp())
                        ShareVM.playWithRecordUrl(s)
                        toast("按住说话即可录音")
                    }
                    binding.imgQq.setOnClickListener {
                        dialog?.dismiss()
                        goQQ(Utils.getApp())
                        ShareVM.playWithRecordUrl(s)
                        toast("按住说话即可录音")
                    }
                }
            }.show(context)
        }
    }
}
