/*
 * Backs an account screen: each click handler checks login state through BasicUtil, then calls the
 * host's login callback, shows a confirmation bottom sheet or opens another flow. The host must
 * assign actAction and actionLogin before any handler that reads them runs. getDeviceList sends a
 * request inside viewModelScope and reports through one of two callbacks, or neither when the
 * record list is absent.
 */
package com.tordatix.models.account.vm

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordatix.base.BaseViewModel
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.dialog.CommonBottomDialog
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.asResponse
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.models.account.dto.DeviceListResponse
import com.tordatix.models.account.dto.DeviceUserDTO
import com.tordatix.models.account.startPointFlow
import com.tordatix.models.complaint.startLineMe
import com.tordatix.utils.deviceId
import com.tordatix.utils.toast
import kotlinx.coroutines.launch

class AccountVM: BaseViewModel() {

    /**
     * Read only when a dialog is shown, so if it was never assigned,
     * UninitializedPropertyAccessException is thrown at that moment.
     */
    lateinit var actAction : () -> FragmentActivity
    /**
     * Invoked by clickLogin and clickJiFen when no user is logged in.
     */
    lateinit var actionLogin : () -> Unit

    val showJiFen = MutableLiveData<Boolean>(false)


    /**
     * Does nothing when a user is already logged in.
     */
    fun clickLogin(){
        if (!BasicUtil.isLogin()){
            actionLogin()
        }
    }

    fun clickLogOut(){
        if(!BasicUtil.isLogin()){
            toast("请先点击头像登录")
            return
        }
        // The first lambda fills in the dialog view, the second is passed empty, and the trailing
        // lambda runs on confirm, so logout happens only after the user accepts.
        CommonBottomDialog().show(actAction(), { view ->
            view.titleView.setText("退出登录")
            view.sureView.setText("退出")
            view.descView.setText(
                "确定要退出登录吗？\n\n" +
                        "退出登录后：\n" +
                        "• 您的所有用户信息将被保留\n" +
                        "• 重新登录后可继续使用您的账号和权益\n" +
                        "• 请注意：应用内的很多功能（如个性化设置、历史记录、会员服务等）需要在登录状态下才能使用\n\n" +
                        "您可以随时重新登录账号，继续享受完整的服务体验。"
            )


            // Without a custom background config the dialog keeps its default colors; with one,
            // Color.parseColor throws IllegalArgumentException on a color string it cannot parse.
            val bgConfig = AppConfig.customBgConfig

            if (bgConfig!= null){
                view.bottomFrame.setBackgroundColor(Color.parseColor(bgConfig.customSubColor))
                view.buttonLayout.setBackgroundColor(Color.parseColor(bgConfig.customBgColor))
            }
        }, {}) {
            BasicUtil.logout()
            toast("退出成功")
        }
    }

    fun clickExit(){
        if(!BasicUtil.isLogin()){
            toast("请先点击头像登录")
            return
        }
        CommonBottomDialog().show(actAction(), { view ->
            view.titleView.setText("注销用户")
            view.sureView.setText("注销")
            view.descView.setText(
                "⚠️ 注销用户提醒 ⚠️\n\n" +
                        "确认注销用户后：\n" +
                        "• 🔴 您的所有用户信息将被**永久删除**\n" +
                        "• 🔴 账号下的所有数据（包括但不限于个人资料、会员权益、使用记录等）将**不可恢复**\n" +
                        "• 🔴 该账号将无法再次登录或找回\n" +
                        "• 🔴 您需要重新注册新账号才能使用相关服务\n" +
                        "• 💡 若您是会员用户，账号注销后剩余会员权益将**自动失效**，已支付的会员费用**不予退还**\n\n" +
                        "此操作**无法撤销**，请您务必谨慎决定！"
            )

            val bgConfig = AppConfig.customBgConfig
            if (bgConfig!= null){
                view.bottomFrame.setBackgroundColor(Color.parseColor(bgConfig.customSubColor))
                view.buttonLayout.setBackgroundColor(Color.parseColor(bgConfig.customBgColor))
            }
        }, {}) {
            // On confirm the session ends through BasicUtil.logout, the same call clickLogOut
            // makes.
            BasicUtil.logout()
            toast("注销成功")
        }
    }

    /**
     * When not logged in, a toast is shown and the login callback runs instead of the points flow.
     */
    fun clickJiFen(){

        if(!BasicUtil.isLogin()){
            toast("请先登录后查看积分明细")
            actionLogin()
            return
        }
        BasicUtil.startPointFlow()

    }

    fun clickOrder(){
        BasicUtil.startLineMe()
    }


    /**
     * The request runs inside viewModelScope.launch, so this returns at once and the callbacks
     * fire later.
     */
    fun getDeviceList(failed: () -> Unit, success : (List<DeviceUserDTO>)->Unit){
        viewModelScope.launch {

            var request = HttpUtils.get("user-info/app/user/list")
            val heard = request
                .addCommonHeard()
                .addParam("appId", BasicUtil.appId)
                // a configured test device id takes precedence over the real one
                .addParam("deviceId", AppConfig.dev.run {
                    // isEmpty decides, so any non-empty testDeviceId, even one of only spaces,
                    // replaces the real device id.
                    if(testDeviceId.isEmpty()){
                        deviceId
                    }else{
                        testDeviceId
                    }
                })

            // runCatching turns exceptions from asResponse into a call to failed.
            runCatching {

                heard.asResponse<BaseResponse<DeviceListResponse>>()

            }.onSuccess {
                // A success with a null records list calls neither callback; a failure flag or a
                // null result calls failed.
                if (it.isSuccess() && it.result != null) {
                    it.result?.records?.let { records ->
                        success(records)
                    }
                } else {
                    failed()
                }
            }.onFailure {
                failed()
            }
        }
    }

}
