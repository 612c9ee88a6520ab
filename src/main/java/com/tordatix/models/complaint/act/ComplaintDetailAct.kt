package com.tordatix.models.complaint.act

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rainy.base.complaint.R
import com.rainy.base.complaint.databinding.ActComplaintDetailBinding
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.databinding.imageView.loadCircleImage
import com.tordatix.models.complaint.adapter.ComplaintChatAdapter
import com.tordatix.models.complaint.dialog.ComplaintFinishDialog
import com.tordatix.models.complaint.model.ComplaintRecord
import com.tordatix.models.complaint.utils.ComPlaintSelect
import com.tordatix.utils.getAppLogo
import com.tordatix.utils.getAppName
import com.tordatix.utils.toast
import com.tordatix.viewmodel.DefaultVM
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 投诉详情: the chat with the merchant about one complaint; the user replies with text and an
 * optional picture, pulls to reload, and marks the complaint solved.
 */
class ComplaintDetailAct : BaseMVVMActivity<ActComplaintDetailBinding, DefaultVM>() {
    val chatAdapter = ComplaintChatAdapter()
    val layoutManager by lazy { LinearLayoutManager(this) }
    var isLoadingMore = false
    private lateinit var complaint: ComplaintRecord

    override fun createViewModel() = DefaultVM()

    override fun getContentViewId() = R.layout.act_complaint_detail

    override fun doDataBind() {}

    override fun onCreate() {
        val record = intent.getSerializableExtra(KEY_COMPLAINT) as? ComplaintRecord
        if (record == null) {
            finish()
            return
        }
        complaint = record
        binding.ivBack.setOnClickListener { finish() }
        binding.ivAppIcon.loadCircleImage(getAppLogo())
        binding.tvAppName.text = getAppName()
        binding.tvTitle.text = complaint.complaintTitle
        binding.rvChatMessages.layoutManager = layoutManager
        binding.rvChatMessages.adapter = chatAdapter
        // Reaching the top of the chat reloads it, as a pull down does.
        binding.rvChatMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy < 0 && !isLoadingMore && layoutManager.findFirstVisibleItemPosition() == 0) {
                    isLoadingMore = true
                    loadChatMessages(isLoadMore = true)
                }
            }
        })
        binding.swipeRefreshLayout.setOnRefreshListener { loadChatMessages(isRefresh = true) }
        binding.etMessageInput.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEND).also { if (it) sendMessage(null) }
        }
        binding.ivAddImageRight.setOnClickListener {
            ComPlaintSelect.select(this) { path -> sendMessage(path) }
        }
        binding.tvResolveButton.setOnClickListener {
            ComplaintFinishDialog().showNotLoginDialog(this) {
                lifecycleScope.launch(block = ComplaintDetailActPerformFinishComplaintClosure1x1(complaint, this))
            }
        }
        loadChatMessages()
    }

    fun loadChatMessages(isLoadMore: Boolean = false, isRefresh: Boolean = false) {
        lifecycleScope.launch(block = ComplaintDetailActLoadChatMessagesClosure1x1(complaint, isLoadMore, this, isRefresh))
    }

    /**
     * Sends the typed text, with the picked picture when imagePath is given; text alone must not
     * be blank.
     */
    private fun sendMessage(imagePath: String?) {
        val content = binding.etMessageInput.text.toString().trim()
        if (content.isEmpty() && imagePath == null) {
            toast("请输入内容")
            return
        }
        lifecycleScope.launch(block = ComplaintDetailActSendMessageClosure1x1(imagePath, this, complaint, content))
    }

    suspend fun uploadImageAndGetUrl(imagePath: String): String = suspendCancellableCoroutine {
        lifecycleScope.launch(block = ComplaintDetailActUploadImageAndGetUrlClosure2x1(imagePath, it))
    }

    companion object {
        private const val KEY_COMPLAINT = "complaint"

        fun start(context: Context, record: ComplaintRecord) {
            context.startActivity(Intent(context, ComplaintDetailAct::class.java).apply {
                putExtra(KEY_COMPLAINT, record)
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}
