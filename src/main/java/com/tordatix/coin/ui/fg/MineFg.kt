/*
 * Binds the profile screen to MineVM, the shared CommonUserVM and ShareVM, and hides the avatar
 * for VIP users whenever the fragment resumes. The settings switch controls the floating window.
 * Turning it on is blocked for non-pure users, who are sent to BuyAct. Otherwise the overlay
 * permission is checked by reflection, an explanation dialog is shown if it is missing, and
 * startAccess hands off to SuspendWindowVM. Turning it off clears ShareVM.isSuspendedWindow
 * directly.
 */
package com.tordatix.coin.ui.fg

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.R
import com.tordatix.coin.databinding.FgMineBinding
import com.tordatix.coin.ui.act.BuyAct
import com.tordatix.coin.ui.dialog.TagDeleteDialog
import com.tordatix.coin.vm.MineVM
import com.tordatix.coin.vm.ShareVM
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.databinding.view.gone
import com.tordatix.log.KLog
import com.tordatix.ui.view.SettingSwitchAdapter
import com.tordatix.ui.view.suspend.SuspendWindowVM
import com.tordatix.utils.Utils
import com.tordatix.utils.startAct
import com.tordatix.utils.toast
import java.lang.reflect.Method
import permissions.XXPermissions

class MineFg:BaseMVVMFragment<FgMineBinding, MineVM>() {

    override fun doDataBind() {
        binding.mineVM = viewModel
        binding.commonUserVM = CommonUserVM
        binding.shareVM = ShareVM
        // The activity is fetched when the view model calls this lambda, not at bind time;
        // requireActivity throws if the fragment is detached by then.
        viewModel.actionAct = {
            requireActivity()
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fg_mine
    }

    override fun onResume() {
        super.onResume()
            if (!BasicUtil.isVIP()) return
            if (BasicUtil.isVIP()) {
                binding.avatarImage.gone(true)
            }
    }

    override fun onViewCreated() {
        binding.settingSwitch.setChange {
            KLog.i("悬浮窗:${it}")
            if (it) {
                if (BasicUtil.isPure()){
                    if (!commonROMPermissionCheck()) {
                        KLog.i("no has sus permission")
                        val dialog = TagDeleteDialog()
                        dialog.show(
                            requireActivity(),
                            "权限申请",
                            "需要您授予悬浮窗权限",
                            "授予"
                        ) {
                            startAccess()
                        }
                    } else {
                        KLog.i("has sus permission")
                        startAccess()
                    }
                }else{
                    // Non-pure users never reach the permission check; they go straight to the
                    // purchase screen.
                    startAct(BuyAct::class.java)
                }
            } else {
                // Switching off needs no permission and writes the shared flag directly.
                ShareVM.isSuspendedWindow.value = false
            }
        }
    }

    /**
     * Calls the static Settings.canDrawOverlays through reflection, so invoke takes null as the
     * receiver and uses the application context. result starts true, so if the lookup or the call
     * throws, the check reports the permission as held and startAccess runs without the dialog.
     */
    private fun commonROMPermissionCheck():Boolean {
        var result = true
        var clazz: Class<*>? = null
        var method: Method? = null
        try {
            clazz = Settings::class.java
            method = clazz.getDeclaredMethod(
                "canDrawOverlays",
                Context::class.java
            )
            result = method.invoke(null, Utils.app) as Boolean
        } catch (e: java.lang.Exception) {
            Log.getStackTraceString(e)
        }
        return result
    }

    //申请权限
    @SuppressLint("SuspiciousIndentation")
    private fun requestPermission(activity: FragmentActivity, function: () -> Unit) {
        XXPermissions.with(activity)
            .permission(arrayListOf(Manifest.permission.RECORD_AUDIO))
            .request { permissions, all ->
                if (all) {
                    function.invoke()
                }
            }
    }

    private fun startAccess(){
        // The function1 handler shows a toast and forces the flag to false. The function2 handler
        // flips the current value, and null counts as false, so a null flag becomes true.
        SuspendWindowVM.checkSuspendedWindowPermission(requireActivity(),
            function1 = {
                toast("请开启悬浮权限")
                ShareVM.isSuspendedWindow.value = false
            }, function2 = {
                ShareVM.isSuspendedWindow.value = !(ShareVM.isSuspendedWindow.value?:false)
            })
    }

    override fun createViewModel(): MineVM {
        return MineVM()
    }

}
