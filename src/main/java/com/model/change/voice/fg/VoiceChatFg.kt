/*
 * Runs a chat screen where typed or spoken text is handed to the view model as a message, and the
 * header shows the currently chosen voice. onViewCreated wires the click, editor and refresh
 * listeners, then subscribes to the view model's LiveData. Pull-to-refresh saves the scroll
 * position, sets isLoadingMore and asks for older messages; the messages observer reads those
 * fields to keep the same item in view, and the isLoading observer clears the flag. Speech input
 * follows a fixed path: microphone permission, stopping RecordCheckUtil monitoring, hiding the
 * keyboard, recognition, then sendTextMessage with the result. Sending by either path is refused
 * while viewModel.isGeneratingAudio is true.
 */
package com.model.change.voice.fg

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.model.change.voice.act.VoiceSelectActivity
import com.model.change.voice.adapter.VoiceChatAdapter
import com.model.change.voice.utils.ChangeVoiceUtil
import com.model.change.voice.utils.LoginUtil
import com.model.change.voice.utils.RecordCheckUtil
import com.model.change.voice.vm.VoiceChatVM
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.databinding.imageView.loadRoundedCorners
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.huawei.audio.launcher.HuaweiAsrOnlineLauncher
import com.tordatix.huawei.audio.request.AsrInput
import com.tordatix.model.change.voice.R
import com.tordatix.model.change.voice.databinding.FgVoiceChatBinding
import com.tordatix.utils.startAct
import com.tordatix.utils.toast
import permissions.OnPermissionCallback
import permissions.XXPermissions
import interceptor.PermissionInterceptor

class VoiceChatFg : BaseMVVMFragment<FgVoiceChatBinding, VoiceChatVM>() {

    private lateinit var chatAdapter: VoiceChatAdapter
    /**
     * Set in the refresh listener and cleared only when isLoading turns false; while it is true,
     * the messages observer restores the old position instead of scrolling to the bottom.
     */
    private var isLoadingMore = false // 标记是否正在加载更多
    /**
     * The difference from the new size gives how many messages were added. A value of 0 marks the
     * first display of a non-empty list.
     */
    private var lastMessageCount = 0 // 记录上次的消息数量

    // 记录加载前的滚动位置
    private var savedFirstVisiblePosition = 0
    /**
     * Pixel top of the first visible row, captured before loading. It is 0 when that row has no
     * view.
     */
    private var savedFirstVisibleOffset = 0

    private val asrLauncher = HuaweiAsrOnlineLauncher(false, this)

    private val loginUtil = LoginUtil(this)

    override fun createViewModel(): VoiceChatVM {
        return VoiceChatVM()
    }

    override fun getContentViewId(): Int {
        return R.layout.fg_voice_chat
    }

    override fun doDataBind() {
        binding.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()

        // 检查是否有保存AI音色
        val savedId = ChangeVoiceUtil.speakerAiId.value
        // A non-empty AI id makes the AI name and avatar win over the system speaker. With a null
        // id, the system speaker name or its fallback label is shown.
        val isAiVoice = !savedId.isNullOrEmpty()

        val displayName = if (isAiVoice) {
            // An AI name that is null or empty falls back to the default AI label.
            ChangeVoiceUtil.speakerAiName.value?.takeIf { it.isNotEmpty() } ?: "AI音色"
        } else {
            ChangeVoiceUtil.speakerName.value ?: "温柔男声"
        }

        binding.sendText.setText(displayName)

        // 设置头像
        if (isAiVoice) { // 显示网络图片
            val avatarUrl = ChangeVoiceUtil.speakerAvatarUrl.value?.takeIf { it.isNotEmpty() }
            // With no usable avatar URL, the image is left as it was.
            if (avatarUrl != null) {
                binding.actionImage.loadRoundedCorners(avatarUrl, 40)
            }
        } else { // 其他系统音色显示本地头像
            // The local avatar is chosen from the display name, so the fallback name maps to an
            // avatar as well.
            val avatarResId = VoiceChatAdapter.getVoiceAvatarResId(displayName)
            binding.actionImage.loadRoundedCorners(avatarResId, 40)
        }
    }

    override fun onViewCreated() {
        // 设置登录事件
        viewModel.actionLogin = { loginUtil.launch() }

        initActionBar()
        initRecyclerView()
        setEditSearch()
        setVoiceInput()
        setVoiceSettings()

        // 观察ViewModel数据
        observeViewModel()
    }

    // 初始化顶部导航栏
    private fun initActionBar() {
        // 绑定返回点击事件
        ViewBindingAdapter.setOnClickAnim(binding.containerLayout) {
            // Finishes the whole host activity rather than only leaving this fragment.
            requireActivity().finish()
        }
    }

    private fun initRecyclerView() {
        // 设置RecyclerView
        chatAdapter = VoiceChatAdapter()

        binding.messageList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = chatAdapter
        }

        // 设置刷新监听器
        binding.refreshLayout.setOnRefreshListener {
            // 在开始加载前，保存当前的滚动位置
            val layoutManager = binding.messageList.layoutManager as LinearLayoutManager
            // On an empty list this is RecyclerView.NO_POSITION, so findViewByPosition finds
            // nothing and the offset becomes 0.
            savedFirstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val firstVisibleView = layoutManager.findViewByPosition(savedFirstVisiblePosition)
            savedFirstVisibleOffset = firstVisibleView?.top ?: 0
            isLoadingMore = true // 标记正在加载更多
            // Any rise in count seen while isLoadingMore is set is treated as messages inserted
            // above the saved row.
            viewModel.loadMoreMessages()
        }

        // 配置刷新指示器颜色
        binding.refreshLayout.setColorSchemeResources(
            android.R.color.holo_blue_light,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
    }

    private fun observeViewModel() {
        // 观察消息列表变化
        viewModel.messages.observe(viewLifecycleOwner) { messages ->
            val currentMessageCount = messages.size
            chatAdapter.updateMessages(messages)

            if (messages.isNotEmpty()) {
                // 加载更多后保持滚动位置
                if (isLoadingMore) {
                    // Example: saved position 2 with offset -30, list grows from 20 to 35, so
                    // addedCount is 15. The list scrolls to 17 at -30 and the same message stays
                    // where it was.
                    val addedCount = currentMessageCount - lastMessageCount
                    if (addedCount > 0) {
                        // 滚动到第一个可见项原来的位置
                        val newScrollPosition = savedFirstVisiblePosition + addedCount
                        val layoutManager = binding.messageList.layoutManager as LinearLayoutManager
                        layoutManager.scrollToPositionWithOffset(
                            newScrollPosition,
                            savedFirstVisibleOffset
                        )
                    }
                }
                // 新消息到达时，先判断是不是第一次显示如果是,直接跳到底部不用动画
                else if (lastMessageCount == 0) {
                    // First non-empty emission: jump straight to the last message with no
                    // animation.
                    binding.messageList.scrollToPosition(messages.size - 1)
                }
                // 如果消息数量增加|不是加载更多,滚动到底部显示新消息
                else if (currentMessageCount > lastMessageCount) {
                    // Growth outside a load-more animates to the newest message. An equal or
                    // smaller count leaves the scroll alone.
                    binding.messageList.smoothScrollToPosition(messages.size - 1)
                }
            }

            // Updated on every emission, including empty ones, so the next diff starts from the
            // size the adapter last showed.
            lastMessageCount = currentMessageCount
        }

        // 观察加载状态
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.refreshLayout.isRefreshing = isLoading
            if (!isLoading) {
                // Only once loading ends do later message updates go back to the scroll-to-bottom
                // rules.
                isLoadingMore = false
            }
        }

        // 观察是否还有更多数据
        viewModel.hasMoreData.observe(viewLifecycleOwner) { hasMore ->
            if (!hasMore && !viewModel.isLoading.value!!) {
                // With nothing left to load and no load running, the refresh spinner is stopped.
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    private fun requestPermission(activity: FragmentActivity, function: () -> Unit) {
        val permissions = ArrayList<String>()
        permissions.add(Manifest.permission.RECORD_AUDIO)
        XXPermissions.with(activity)
            .permission(permissions)
            .interceptor(PermissionInterceptor("访问您的读取麦克风,以方便您处理语音识别功能"))
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    // On a partial grant the toast is shown and the callback is not run.
                    if (!allGranted) {
                        toast("获取部分权限成功，但部分权限未正常授予")
                        return
                    }
                    function()
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    doNotAskAgain: Boolean
                ) {
                    // A permanent denial sends the user to the system permission settings page.
                    if (doNotAskAgain) {
                        toast("被永久拒绝授权，请手动授予权限")
                        //如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(activity, permissions)
                    } else {
                        toast("获取权限失败")
                    }
                }
            })
    }

    // ===================================================编辑框触发搜索===================================================
    private fun setEditSearch() {
        binding.inputEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            val inputText = binding.inputEdit.text.toString().trim()
            // Blank or whitespace-only input is consumed without sending, and the field keeps its
            // text.
            if (inputText.isNotEmpty()) {
                // 检查音频是否正在生成
                if (viewModel.isGeneratingAudio) {
                    toast("正在合成音频中，请稍后再试")
                    // The text stays in the field so the user can send it once generation ends.
                    return@setOnEditorActionListener true
                }
                // 清空输入框
                binding.inputEdit.setText("")
                // 发送消息
                viewModel.sendTextMessage(inputText)
            }
            true
        }

        // 当点击输入框时显示软键盘
        binding.inputEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Gaining focus, such as from a tap, brings up the keyboard.
                showSoftKeyboard()
            }
        }
    }

    // ============================================================语音输入============================================================
    private fun setVoiceInput() {
        binding.iconImage.setOnClickListener {
            // 检查音频是否正在生成
            if (viewModel.isGeneratingAudio) {
                toast("正在合成音频中，请稍后再试")
                return@setOnClickListener
            }

            // 获取录音权限
            requestPermission(requireActivity()){
                // 关闭录音检查服务
                RecordCheckUtil.stopMonitoring()
                // 隐藏键盘| 开始语音识别
                hideSoftKeyboard()
                startAsrRecognition()
            }
        }
    }

    // 隐藏软键盘
    private fun hideSoftKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        val view = requireActivity().currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // Dropping focus lets the next tap on the field fire the focus listener and show the
        // keyboard again.
        binding.inputEdit.clearFocus()
    }

    private fun startAsrRecognition() {
        asrLauncher.launch(
            AsrInput("zh-CN")
        ) {
            // A null or empty recognition result counts as no speech.
            if (TextUtils.isEmpty(it)) {
                toast("未检测到语音")
            } else {
                // 再次检查音频生成状态
                if (viewModel.isGeneratingAudio) {
                    toast("正在合成音频中，请稍后再试")
                } else {
                    hideSoftKeyboard()
                    viewModel.sendTextMessage(it)
                }
            }
        }
    }

    // ============================================================音色选择============================================================
    private fun setVoiceSettings() {
        // 点击说话人按钮
        binding.headerText.setOnClickListener {
            // Coming back from the selection screen runs onResume, which refreshes the header name
            // and avatar.
            startAct(VoiceSelectActivity::class.java) // 跳转到音色页面
        }
    }

    // ============================================================显示软键盘============================================================
    private fun showSoftKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // Focus is requested first so showSoftInput acts on the focused field.
        binding.inputEdit.requestFocus()
        imm.showSoftInput(binding.inputEdit, InputMethodManager.SHOW_IMPLICIT)
    }
}
