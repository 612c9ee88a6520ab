/*
 * Shows the user's complaint list under the app icon and name, and opens a complaint dialog from
 * each problem-type row. The list is fetched over HTTP in the view model's coroutine scope, parsed
 * with Gson and pushed into ComplaintListAdapter. The adapter is the only store that the status
 * queries below read from. Reloads are driven by RefreshComplaintEvent: onCreate subscribes to it
 * and onResume posts it, so each return to the screen refetches. Public helpers let other code
 * check for active or completed complaints, start login and open a complaint's progress.
 */
package com.tordatix.models.complaint.act

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rainy.base.complaint.R
import com.rainy.base.complaint.databinding.ActComplaintBinding
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.databinding.imageView.loadCircleImage
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.log.KLog
import com.tordatix.login.launcher.LoginLauncher
import com.tordatix.models.complaint.adapter.ComplaintListAdapter
import com.tordatix.models.complaint.dialog.PaymentDialog
import com.tordatix.models.complaint.event.RefreshComplaintEvent
import com.tordatix.models.complaint.model.ComplaintApiResponse
import com.tordatix.models.complaint.model.ComplaintRecord
import com.tordatix.utils.getAppLogo
import com.tordatix.utils.getAppName
import com.tordatix.viewmodel.DefaultVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reflect.GenericTypeToken

class ComplaintAct : BaseMVVMActivity<ActComplaintBinding, DefaultVM>() {
    /**
     * Built when the activity is constructed, with this activity as caller, and reused by every
     * launchLogin call.
     */
    private val loginLauncher = LoginLauncher(caller = this)
    
    override fun isAdInsertAd(): Boolean {
        return false
    }

    override fun createViewModel(): DefaultVM {
        return DefaultVM()
    }

    override fun getContentViewId(): Int {
        return R.layout.act_complaint
    }

    override fun doDataBind() {

    }

    /**
     * Assigned in initComplaintListRecyclerView. The network result handler and every status query
     * dereference it, so it must be set before either runs.
     */
    private lateinit var complaintListAdapter: ComplaintListAdapter

    override fun onCreate() {
        // Started before the adapter exists. The result is only applied after the request comes
        // back from the IO dispatcher, by which time initComplaintListRecyclerView has run.
        getComplaintList()
        // 设置返回按钮点击监听
        binding.ivBack.setOnClickListener {
            finish()
        }
        
        // 设置应用图标和名称
        binding.ivAppIcon.loadCircleImage(getAppLogo())
        binding.tvAppName.text = getAppName()
        
        // 初始化投诉列表RecyclerView
        initComplaintListRecyclerView()
        
        // 设置问题类型点击监听
        setupProblemTypeClickListeners()
        
        // 监听刷新投诉列表事件
        BasicUtil.observer(this, RefreshComplaintEvent::class.java) {
            getComplaintList()
        }
    }
    
    override fun onResume() {
        super.onResume()
        // Activity 重新获得焦点时发送刷新事件
        BasicUtil.postEvent(RefreshComplaintEvent())
    }
    
    /**
     * 初始化投诉列表RecyclerView
     */
    private fun initComplaintListRecyclerView() {
        complaintListAdapter = ComplaintListAdapter()
        binding.rvComplaintList.apply {
            layoutManager = LinearLayoutManager(this@ComplaintAct)
            adapter = complaintListAdapter
        }
    }

    private fun getComplaintList() {
        // 直接在协程中处理网络请求
        viewModel.viewModelScope.launch {
            // The same request builder later receives the Deferred through setDeferred.
            val headers = HttpUtils.get("mall-info/complaint/app/list").addCommonHeard()
            // Network errors, a null body and Gson errors all become a failed Result, so the
            // handling below can clear the list instead of crashing.
            val result: Result<ComplaintApiResponse> = runCatching {
                withContext(Dispatchers.IO) {
                    async {
                        headers.execute(coreService).body()?.let {
                            if (ComplaintApiResponse::class.java.name == String::class.java.name) {
                                 it.string() as ComplaintApiResponse
                            } else {
                                // An anonymous GenericTypeToken subclass carries the full type to
                                // the shared Gson instance.
                                HttpManager.gson.fromJson<ComplaintApiResponse>(it.string(),
                                    object : GenericTypeToken<ComplaintApiResponse>() {}.type)
                            }
                        } ?: throw Throwable("request body is null")
                    }.run {
                        headers.setDeferred(this)
                        this
                    }.await()
                }

            }
            // The success and failure branches exclude each other. For example, an empty result
            // fills the adapter with nothing, shows the empty text and logs a count of 0.
            if (result.isSuccess) {
                val response = result.getOrThrow()
                complaintListAdapter.updateComplaintList(response.result)
                updateEmptyState(response.result.isEmpty())
                KLog.i("投诉列表数据解析完成，共${response.result.size}条记录")
            }
            // On any failure the list is emptied, so old records are not kept and the status
            // helpers find no active complaint.
            if (result.exceptionOrNull() != null) {
                KLog.e("获取投诉列表失败: ${result.exceptionOrNull()}")
                complaintListAdapter.updateComplaintList(emptyList())
                updateEmptyState(true)
            }

        }
    }
    
    /**
     * 设置问题类型点击监听器
     */
    private fun setupProblemTypeClickListeners() {
        // 退款申请
        binding.llRefundPrimary.setOnClickListener {
            openComplaintDialog("退款申请")
        }

        // 订单问题
        binding.llPaymentIssue.setOnClickListener {
            openComplaintDialog("订单问题")
        }

        // 退款申请
        binding.llPaymentIssue2.setOnClickListener {
            // This row passes the same problem type as llRefundPrimary, so both rows open the same
            // kind of dialog.
            openComplaintDialog("退款申请")
        }

        // 服务质量问题
        binding.llPaymentIssue3.setOnClickListener {
            openComplaintDialog("服务质量问题")
        }

        // 账户安全问题
        binding.llPaymentIssue4.setOnClickListener {
            openComplaintDialog("账户安全问题")
        }

        // 功能使用问题
        binding.llPaymentIssue5.setOnClickListener {
            openComplaintDialog("功能使用问题")
        }

        // 其他问题
        binding.llPaymentIssue6.setOnClickListener {
            openComplaintDialog("其他问题")
        }
    }
    
    /**
     * 更新空状态显示
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        // The empty text and the list title always have opposite visibility.
        binding.tvEmptyList.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.tvListTitle.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    fun hasActiveComplaints(): Boolean {
        // Numeric codes "1" and "2" and the names PENDING and PROCESSING all count as active. Only
        // records already in the adapter are checked, so this returns false until a fetch has
        // filled it.
        return complaintListAdapter.getComplaintList().any { record ->
            record.status in listOf("1", "PENDING", "2", "PROCESSING")
        }
    }

    fun hasMultipleCompletedComplaints(): Boolean {
        val completedCount = complaintListAdapter.getComplaintList().count { record ->
            record.status in listOf("3", "COMPLETED", "4", "CLOSED")
        }
        // Debug builds return false whatever the count. Otherwise, for example, one record with
        // "3" and one with "CLOSED" give a count of 2 and return true.
        if (AppConfig.dev.isDebug) {
            return false
        }
        return completedCount >= 2
    }

    fun launchLogin(onSuccess: () -> Unit) {
        // onSuccess runs only if BasicUtil.isLogin() is true when the launcher's callback fires,
        // so a login that does not complete skips it.
        loginLauncher.launch(AppConfig.logInConfig) {
            if (BasicUtil.isLogin()) {
                onSuccess()
            }
        }
    }

    private fun openComplaintDialog(problemType: String) {
        // Each click creates a new PaymentDialog, passing the chosen problem type.
        PaymentDialog().show(this, problemType)
    }

    /**
     * Uses the same status set as hasActiveComplaints and returns the first match in adapter
     * order, or null.
     */
    val activeComplaint: ComplaintRecord?
        get() = complaintListAdapter.getComplaintList().firstOrNull { record ->
            record.status in listOf("1", "PENDING", "2", "PROCESSING")
        }

    fun openComplaintProgress(record: ComplaintRecord?) {
        // When a record is given, its detail opens at once without a reload.
        if (record != null) {
            ComplaintDetailAct.start(this, record)
            return
        }

        // With no record, a refetch is requested and the choice is made 400 ms later on the
        // RecyclerView's handler. The first active record is preferred, then the first record,
        // then a scroll. It uses whatever list the adapter holds at that moment, whether or not
        // the refetch has finished.
        BasicUtil.postEvent(RefreshComplaintEvent())
        binding.rvComplaintList.postDelayed({
            val target = activeComplaint ?: complaintListAdapter.getComplaintList().firstOrNull()
            if (target != null) {
                ComplaintDetailAct.start(this, target)
            } else {
                scrollToComplaintList()
            }
        }, 400)
    }

    fun scrollToComplaintList() {
        // Posted so it runs after pending layout work. The scroll to position 0, the top, happens
        // only when the list has records.
        binding.rvComplaintList.post {
            if (complaintListAdapter.getComplaintList().isNotEmpty()) {
                binding.rvComplaintList.smoothScrollToPosition(0)
            }
        }
    }
}
