/*
 * Shows a list of selectable voices: the adapter is created empty, then refilled each time the
 * view model's voiceList emits a non-empty list. The more-settings button opens
 * VoiceMoreSettingAct. The shared AudioPlayerManager, which the list uses for sample playback, is
 * released when the activity is destroyed.
 */
package com.model.change.voice.act

import androidx.recyclerview.widget.LinearLayoutManager
import com.model.change.voice.adapter.VoiceSelectAdapter
import com.model.change.voice.utils.AudioPlayerManager
import com.model.change.voice.vm.VoiceManagerVM
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.model.change.voice.R
import com.tordatix.model.change.voice.databinding.ActVoiceSelectBinding
import com.tordatix.ui.view.setBack
import com.tordatix.utils.startAct
import com.tordatix.utils.toast

class VoiceSelectActivity : BaseMVVMActivity<ActVoiceSelectBinding, VoiceManagerVM>() {

    private lateinit var adapter: VoiceSelectAdapter

    override fun getContentViewId(): Int = R.layout.act_voice_select

    override fun createViewModel(): VoiceManagerVM = VoiceManagerVM()

    override fun doDataBind() {
        binding.viewModel = viewModel
    }


    override fun onCreate() {
        // initViews must run before observeData, because the observer calls adapter.updateVoices
        // and the lateinit adapter is only assigned in setupRecyclerView.
        initViews()
        observeData()
        binding.tvMoreSetting.setOnClickAnim { startAct(VoiceMoreSettingAct::class.java) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing here frees the singleton player that the adapter's preview buttons play
        // through and that its state listener is registered on.
        AudioPlayerManager.release()
    }

    private fun initViews() {
        // 设置返回按钮
        binding.actionBar.setBack { finish() }

        // 设置RecyclerView
        setupRecyclerView()
    }

    private fun observeData() {
        // 监听ViewModel中的数据变化并更新UI
        viewModel.voiceList.observe(this) { voices ->
            if (voices.isNotEmpty()) {
                adapter.updateVoices(voices)
                // 延迟投递一个空任务
                binding.voiceList.postDelayed({
                }, 500)
            }
        }

    }

    private fun setupRecyclerView() {
        adapter = VoiceSelectAdapter(
            emptyList(),
            onVoiceSelected = { voice ->
                // 选择特定音色后的处理
                toast("已选择音色")
            },
            getActivity = { this }
        )
        binding.voiceList.apply {
            layoutManager = LinearLayoutManager(this@VoiceSelectActivity)
            adapter = this@VoiceSelectActivity.adapter
        }
    }


}
