/*
 * Turns the text held in viewModel.tvInfo into a voice clip and lets the user save or share the
 * result. The text can be typed or filled in by speech recognition through asrLauncher. Both the
 * recognition and change actions need RECORD_AUDIO. When that permission is missing, an
 * explanation dialog is shown before the system request. Synthesis reports back through the
 * OnHwAudioEditListener callbacks. onHwAudioFinish records the output path and text, and the save
 * and share buttons only act once that path is set.
 */
package com.tordatix.coin.ui.fg

import android.Manifest
import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.FgChangeMusicBinding
import com.tordatix.coin.db.CustomVoiceDB
import com.tordatix.coin.ui.dialog.ShareDialog
import com.tordatix.coin.ui.dialog.TagDeleteDialog
import com.tordatix.coin.vm.ChangeVM
import com.tordatix.coin.vm.RySpeakerVM
import com.tordatix.coin.vm.ShareVM
import com.tordatix.databinding.recyclerview.decoration.GridSpacingItemDecoration
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.huawei.audio.OnHwAudioEditListener
import com.tordatix.huawei.audio.ktx.hwAudioCreate
import com.tordatix.huawei.audio.ktx.hwGetChangeLanguageList
import com.tordatix.huawei.audio.ktx.hwGetSpeaker
import com.tordatix.huawei.audio.launcher.HuaweiAsrOnlineLauncher
import com.tordatix.huawei.audio.request.AsrInput
import com.tordatix.utils.VibratorUtil
import com.tordatix.utils.time.time2Current
import com.tordatix.utils.toast
import permissions.OnPermissionCallback
import permissions.XXPermissions

class ChangeFg:BaseMVVMFragment<FgChangeMusicBinding, ChangeVM>(), OnHwAudioEditListener {

    /**
     * Passes this fragment as the launcher's owner; the launcher is created with the fragment, so
     * it already exists when the recognition action runs.
     */
    private val asrLauncher = HuaweiAsrOnlineLauncher(false, this)

    /**
     * 请求录音权限后进行变声
     */
    private fun asr(){
        // Always goes through requestPermission, even when the permission is already granted; the
        // change only starts from the granted callback.
        requestPermission(requireActivity()){
            // The !! throws if tvInfo holds null; changeVoice checks the text again, so an empty
            // string stops here with a toast.
            val text = viewModel.tvInfo.value!!
            if (text.isEmpty()){
                toast("请先输入需要变音的文本")
                return@requestPermission
            }
            // ShareVM.speakerName must hold a value by now, or the !! throws.
            val speakerName = ShareVM.speakerName.value!!
            changeVoice(speakerName)
        }
    }

    /**
     * 变声
     */
    private fun changeVoice(voiceName:String){
        val text = viewModel.tvInfo.value
        if (!TextUtils.isEmpty(text) && text != null){
            // Volume and speed fall back to 50 when ShareVM has no value. Because listener is this
            // fragment, the output arrives in onHwAudioFinish or onHwAudioFailed.
            BasicUtil.hwAudioCreate(text = text, speakerName =voiceName , volume =ShareVM.voiceSize.value?:50,speed =ShareVM.speakerSize.value?:50,sync=true, listener = this)
        }else{
            toast("请输入变声的文案")
        }
    }



    /**
     * Only checks the permission and never prompts; callers use it to decide whether to show the
     * explanation dialog first.
     */
    private fun hasPermission():Boolean{
        return XXPermissions.isGranted (requireActivity(), Manifest.permission.RECORD_AUDIO)
    }

    private fun permissionDialog(function: () -> Unit){
        val dialog: TagDeleteDialog = TagDeleteDialog()
        dialog.show(
            requireActivity(),
            "申请权限",
            "为了实现语音转文字和变音服务，您的应用需要访问录音权限。该权限将用于捕捉音频输入并进行相应的处理，以便提供准确的语音识别和音效变换功能。",
            "授予"
        ) {
           // The wrapped action runs only from the dialog's confirm callback; dismissing the
           // dialog in any other way does nothing.
           function.invoke()
        }
    }

    /**
     * 请求录音权限
     */
    private fun requestPermission(activity: FragmentActivity,function: () -> Unit){
        XXPermissions.with(activity)
            .permission(arrayListOf(Manifest.permission.RECORD_AUDIO))
            .request(object :
                OnPermissionCallback {
                @SuppressLint("SuspiciousIndentation")
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // Once the user has chosen never to be asked again, the system dialog cannot
                    // appear, so the app's permission settings page is opened instead.
                    if (doNotAskAgain) {
                        toast("被永久拒绝授权，请手动授予权限")
                        //如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(activity, permissions)
                    } else {
                        toast("获取权限失败")
                    }
                 }
                @SuppressLint("SuspiciousIndentation")
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // Only one permission is requested, so all is true whenever it is granted, and
                    // that is the only path that runs the action.
                    if (all) {
                        function.invoke()
                    } else {
                             toast("获取部分权限成功，但部分权限未正常授予")
                      }
                 }
            })
    }

    /** 语音识别 */
    private fun setAsr(){
        // Both branches end in the same request-then-launch sequence; they differ only in whether
        // the explanation dialog comes first. Recognized text replaces whatever was typed in
        // tvInfo.
        viewModel.actionAsr = {
            if (hasPermission()){
                VibratorUtil.vibrate()
                requestPermission(requireActivity()){
                    asrLauncher.launch(AsrInput()) { text->
                        viewModel.tvInfo.value = text
                    }
                }
            }else{
                permissionDialog{
                    VibratorUtil.vibrate()
                     requestPermission(requireActivity()){
                         asrLauncher.launch(AsrInput()) { text->
                             viewModel.tvInfo.value = text
                         }
                     }
                }
            }
        }
    }

    private fun setChange(){
        // Both lists are fetched every time the view is created, before the change action is
        // bound.
        BasicUtil.hwGetSpeaker()
        BasicUtil.hwGetChangeLanguageList()
        viewModel.actionChange = {
            VibratorUtil.vibrate()
            if (hasPermission()) {
                asr()
            } else permissionDialog{
                asr()
            }
        }
    }


    /**
     * Stays empty until the first successful synthesis; save and share treat an empty value as
     * "nothing produced yet".
     */
    private var localVoicePath = ""
    /**
     * 保存到自定义语音
     */
    private var userViceInfo = ""
    private fun setSave(){
        binding.ivLeft.setOnClickAnim {
            if (TextUtils.isEmpty(localVoicePath)){
                toast("还没有变声哦")
                return@setOnClickAnim
            }
            toast("已保存到收藏-自定义语音")
            // Stores the text captured at finish time, not the current contents of tvInfo,
            // together with the clip path and a formatted timestamp.
            CustomVoiceDB(userViceInfo,localVoicePath, time2Current("yyyy.MM.dd hh:mm")).save()
        }
    }

    private fun share(){
        binding.ivRight.setOnClickAnim {
            if (TextUtils.isEmpty(localVoicePath)){
                toast("还没有变声哦")
                return@setOnClickAnim
            }
            val dialog =  ShareDialog()
            dialog.show(requireActivity(),localVoicePath)
        }
    }

    override fun doDataBind() {
        binding.changeVm = viewModel
        // ShareVM is bound as a single shared object, so the speaker, volume and speed chosen
        // there are the values changeVoice reads.
        binding.rySpeakerVm = RySpeakerVM()
        binding.shareVm = ShareVM
    }

    override fun getContentViewId(): Int {
        return R.layout.fg_change_music
    }

    override fun onViewCreated() {
        binding.rvSpeakers.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 4,
                spacing = 40
            )
        )
        setChange()
        share()
        setSave()
        setAsr()
    }

    override fun createViewModel(): ChangeVM {
       return ChangeVM()
    }

    override fun onHwAudioStart() {

    }

    /**
     * A failure leaves localVoicePath as it was, so an earlier clip can still be saved or shared.
     */
    override fun onHwAudioFailed(throwable: Throwable) {
        toast("变声失败:${throwable.message}")
    }

    override fun onHwAudioFinish(path: String) {
        localVoicePath = path
        // The text is read when the callback fires, so this label belongs to the clip that was
        // just produced.
        userViceInfo = viewModel.tvInfo.value?:""
    }


}
