/*
 * Builds the account screen, binding AccountVM and the CommonUserVM object to the fg_account
 * layout and applying optional custom background colors. It wires three actions: copying the user
 * ID, opening a device dialog, and starting login through one shared loginLauncher. The view model
 * can also start login through its actionLogin hook. Once the view is set up, checkPayList fetches
 * the member list in the view model's scope. It posts showJiFen true only when some entry has
 * non-zero valid points, and false in every other case.
 */
package com.tordatix.models.account.fg

import android.graphics.Color
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.rainy.base.account.R
import com.rainy.base.account.databinding.FgAccountBinding
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.bean.member.MemberResult
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.log.KLog
import com.tordatix.login.launcher.LoginLauncher
import com.tordatix.models.account.dialog.DeviceAccountDialog
import com.tordatix.models.account.dto.DeviceUserDTO
import com.tordatix.models.account.vm.AccountVM
import com.tordatix.ui.view.ActionBarAdapter
import com.tordatix.utils.toast
import com.tordatix.utils.writeClipBoardInfo
import kotlinx.coroutines.launch

/**
 * Each optional color must be a string that Color.parseColor accepts, such as "#FFFFFF"; a null
 * color leaves that view's layout background unchanged.
 */
@StabilityInferred(parameters = 0)
open class AccountFg(
    private var customColor: String? = null,
    private var customLColor: String? = null,
    private var customSendColor: String? = null,
) : BaseMVVMFragment<FgAccountBinding, AccountVM>() {
    override fun doDataBind() {
        binding.accountVM = viewModel
        binding.commonUserVM = CommonUserVM
    }

    override fun getContentViewId() = R.layout.fg_account

    /**
     * Kept as a property so the view model's login hook and the device-item check both start login
     * through the same launcher.
     */
    val loginLauncher = LoginLauncher(this)

    override fun onViewCreated() {
        ActionBarAdapter.setBack(binding.actionBar) { requireActivity().finish() }
        //修改背景颜色
        customColor?.let {
            binding.containerSecond.setBackgroundColor(Color.parseColor(it))
        }
        // The one light color is applied to the first, third and fourth setting items.
        customLColor?.let {
            binding.settingItemFirst.binding.root.setBackgroundColor(Color.parseColor(it))
            binding.settingItemThird.binding.root.setBackgroundColor(Color.parseColor(it))
            binding.settingItemFourth.binding.root.setBackgroundColor(Color.parseColor(it))
        }
        customSendColor?.let {
            binding.titleText.setBackgroundColor(Color.parseColor(it))
        }
        // Lets the view model start login without holding a reference to the fragment.
        viewModel.actionLogin = {
            loginLauncher.launch(AppConfig.logInConfig) {}
        }
        //复制用户 ID
        ViewBindingAdapter.setOnClickAnim(binding.titleText) {
            writeClipBoardInfo(BasicUtil.getUserId())
            toast("已复制到粘贴板")
        }
        binding.settingItemFirst.setOnClickListener {
            showDeviceUserDialog()
        }
        // Runs after all click handlers are set, so the screen works while the member check is
        // still pending.
        checkPayList()
    }

    private fun checkPayList() {
        viewModel.viewModelScope.launch {
            val result = BasicUtil.getMember()
            if (result.isSuccess) {
                val post = result.getOrNull()
                if (post?.isSuccess() == true) {
                    // A safe cast, so a result that is not a list becomes null and is handled like
                    // an empty list.
                    val list = post.result as? List<MemberResult?>
                    if (list.isNullOrEmpty()) {
                        KLog.i("商品列表是空")
                        viewModel.showJiFen.postValue(false)
                        return@launch
                    }
                    // Stops at the first item with non-null, non-zero points; for points [null, 0,
                    // 5] the loop reaches the third item and posts true.
                    var showJf = false
                    for (item in list) {
                        var point: Int? = null
                        if (item != null) {
                            try {
                                point = item.validPoints
                            } catch (e: NoSuchMethodError) {
                                // 该字段不存在时视为无积分
                            }
                        }
                        if (point != null && point != 0) {
                            showJf = true
                            break
                        }
                    }
                    viewModel.showJiFen.postValue(showJf)
                } else {
                    KLog.i("is not success")
                    viewModel.showJiFen.postValue(false)
                    return@launch
                }
            }
            // A failed fetch also hides the points entry, so every path posts exactly one value.
            if (result.isFailure) {
                viewModel.showJiFen.postValue(false)
            }
        }
    }

    override fun createViewModel(): AccountVM {
        return AccountVM().apply {
            // Supplies the host activity lazily, only when the view model calls it.
            actAction = {
                requireActivity()
            }
        }
    }

    private fun showDeviceUserDialog() {
        // Without login, the user is sent to login and the device list is not requested.
        val isLogin = BasicUtil.isLogin
        if (!isLogin) {
            toast("当前未登录,请先登录查询")
            loginLauncher.launch(AppConfig.logInConfig) {}
            return
        }
        // The first callback shows the failure toast; the second gets the device list and shows
        // only entries whose loginType is not "DEVICE".
        viewModel.getDeviceList({
            toast("获取绑定设备失败")
        }, {
            DeviceAccountDialog().show(requireActivity(), ArrayList<DeviceUserDTO>().apply {
                it.forEach { item ->
                    if (item.loginType != "DEVICE") {
                        add(item)
                    }
                }
            })
        })
    }
}
