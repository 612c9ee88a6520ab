/*
 * Shows a bottom-sheet complaint form for payment and order problems that collects a description,
 * an optional linked order and a payment screenshot, then sends them through SubmitComplaint.
 * show() routes the user first: guests get a not-logged-in prompt, an existing active complaint
 * opens its own dialog, and multiple completed complaints need a confirmation before the form
 * opens. The form's state lives in instance fields (chosen order, image path, screenshot
 * requirement, in-flight flag), and showComplaintDialog resets them on every show. After orders
 * load, applyOrderMatchState decides whether a screenshot is mandatory, and
 * updateSubmitButtonState derives the button's look from that flag, the image and the text length.
 */
package com.tordatix.models.complaint.dialog

import android.view.View
import android.graphics.Color
import android.widget.ArrayAdapter
import com.rainy.base.complaint.R
import com.rainy.base.complaint.databinding.DialogPaymentIssueBinding
import com.tordatix.base.utils.BasicUtil
import com.tordatix.databinding.imageView.loadRoundedCorners
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.dialog.bottomDialog
import com.tordatix.log.KLog
import com.tordatix.models.complaint.act.ComplaintAct
import com.tordatix.models.complaint.event.RefreshComplaintEvent
import com.tordatix.models.complaint.model.OrderRecord
import com.tordatix.models.complaint.utils.ComPlaintSelect
import com.tordatix.models.complaint.utils.ComplaintOrder
import com.tordatix.models.complaint.utils.SubmitComplaint
import com.tordatix.utils.toast

/**
 * 退款申请、订单问题等投诉的原生弹窗：问题描述 + 订单关联情况 + 支付截图。
 */
class PaymentDialog {

    /**
     * Set while a submit request is in flight so repeated taps send nothing more; cleared in the
     * submit callback whether or not it succeeded.
     */
    private var isUpload = false
    /**
     * Id of the order linked to the complaint; null when the placeholder or the "not found" entry
     * is selected, or when no orders were loaded.
     */
    internal var selectedOrderId: Long? = null
    private var selectedImagePath: String? = null
    private var orderRecords: List<OrderRecord> = emptyList()
    /**
     * When true, submitting needs a picked image. It starts from the caller's value and is
     * rewritten by applyOrderMatchState once orders load.
     */
    private var screenshotRequired = false
    private var pendingTitle: String? = null  // 待弹窗的投诉标题（登录后重新触发）

    fun show(act: ComplaintAct, title: String) {
        val isLogin = BasicUtil.isLogin()
        if (!isLogin) {
            // Kept so the login or guest callback can reopen the form with this title; each
            // callback clears it after use.
            pendingTitle = title
            ComplaintNoLoginDialog().showNotLoginDialog(act, {
                act.launchLogin {
                    // Goes back through show() instead of opening the form directly, so the
                    // active-complaint and multiple-completed checks also run after logging in.
                    pendingTitle?.let { show(act, it) }
                    pendingTitle = null
                }
            }, {
                // Continuing as a guest means no order lookup happens, so the screenshot is
                // mandatory from the start.
                pendingTitle?.let { showComplaintDialog(act, it, screenshotRequired = true) }
                pendingTitle = null
            })
            return
        }
        act.activeComplaint?.let {
            ComplaintActiveDialog().show(act, it)
            return
        }
        if (act.hasMultipleCompletedComplaints()) {
            Complaint2SizeDialog().showMultipleCompletedDialog(act) {
                showComplaintDialog(act, title, screenshotRequired = false)
            }
            return
        }
        showComplaintDialog(act, title, screenshotRequired = false)
    }

    /** @param screenshotRequired 初始是否必须上传支付截图 */
    private fun showComplaintDialog(act: ComplaintAct, title: String, screenshotRequired: Boolean) {
        // Cleared on every show so an image, order or requirement from an earlier form is not
        // carried into this one.
        selectedImagePath = null
        selectedOrderId = null
        orderRecords = emptyList()
        this.screenshotRequired = screenshotRequired
        val isLogin = BasicUtil.isLogin()
        val minCharCount = minCharCount(title)
        bottomDialog {
            setLayout(R.layout.dialog_payment_issue)

            setAction<DialogPaymentIssueBinding> { binding, dialog ->
                binding.tvTitle.text = title
                applyInitialCopy(binding, title, isLogin)
                binding.etProblem.hint = problemHint(title)

                // The login state is read once here; the same value later decides whether a
                // refresh event is posted and which success dialog actions apply.
                if (isLogin) {
                    // 已登录：显示订单 UI 并加载订单
                    binding.tvOrderLabel.visibility = View.VISIBLE
                    binding.spinnerOrder.visibility = View.VISIBLE
                    binding.tvOrderHint.visibility = View.VISIBLE
                    setupOrderSpinner(act, binding, title)
                } else {
                    // 未登录：隐藏订单 Spinner，只显示提示文案
                    binding.tvOrderLabel.visibility = View.GONE
                    binding.spinnerOrder.visibility = View.GONE
                    binding.tvOrderHint.visibility = View.VISIBLE
                    binding.tvOrderHint.text = "请上传支付截图，并简单说明支付时间和金额"
                }

                updateImageRequirementHint(binding)
                binding.tvProblemTip.text = "简单描述即可，我们会尽快处理"
                updateSubmitButtonState(binding, hasContent = false, minCharCount)

                // The listener gets the binding, this instance and the character threshold, which
                // lets it re-run the submit-button state as the user types.
                binding.etProblem.addTextChangedListener(
                    PaymentDialogShowComplaintDialogClosure1x1x1(binding, this@PaymentDialog, minCharCount)
                )

                binding.ivClose.setOnClickListener { dialog?.dismiss() }
                // After an image is picked, the button state is recomputed because the image may
                // be the last missing requirement when a screenshot is mandatory.
                binding.layoutAddImage.setOnClickListener {
                    ComPlaintSelect.select(act) { path ->
                        selectedImagePath = path
                        showSelectedImage(binding, path)
                        updateSubmitButtonState(
                            binding,
                            binding.etProblem.text.isNotEmpty() && binding.etProblem.text.length >= minCharCount,
                            minCharCount
                        )
                    }
                }
                binding.ivDeleteImage.setOnClickListener {
                    clearSelectedImage(binding)
                    updateSubmitButtonState(binding, binding.etProblem.text.length >= minCharCount, minCharCount)
                }

                // The button's enabled look counts untrimmed text, so the click re-checks the
                // trimmed length and the screenshot rule before sending.
                binding.tvSubmit.setOnClickAnim {
                    val content = binding.etProblem.text.toString().trim()
                    if (content.length < minCharCount) {
                        toast("请简单描述一下问题（至少${minCharCount}个字）")
                        return@setOnClickAnim
                    }
                    if (this@PaymentDialog.screenshotRequired && selectedImagePath == null) {
                        toast("请上传支付截图，便于我们为您核实")
                        return@setOnClickAnim
                    }
                    if (isUpload) return@setOnClickAnim
                    isUpload = true
                    binding.tvSubmit.text = "提交中..."
                    SubmitComplaint.submitComplaint(act, content, title, selectedImagePath, selectedOrderId) { success, record ->
                        isUpload = false
                        binding.tvSubmit.text = "提交"
                        if (success) {
                            dialog?.dismiss()

                            if (isLogin) BasicUtil.postEvent(RefreshComplaintEvent())

                            // 提交成功提示弹窗
                            ComplaintSubmitSuccessDialog().show(
                                act,
                                title,
                                record,
                                isLogin,
                                { act.openComplaintProgress(record) },
                                { act.launchLogin { act.scrollToComplaintList() } }
                            )
                        }
                    }
                }
            }
        }.show(act)
    }

    // ==================== Spinner ====================

    private fun setupOrderSpinner(act: ComplaintAct, binding: DialogPaymentIssueBinding, title: String) {
        // Runs asynchronously; the order hint shows the loading text from applyInitialCopy until
        // this callback replaces it.
        ComplaintOrder.loadUserOrders(act) { records ->
            orderRecords = records
            val items = buildOrderLabels(records)
            ArrayAdapter(act, android.R.layout.simple_spinner_item, items).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spinnerOrder.adapter = this
            }
            binding.spinnerOrder.onItemSelectedListener =
                PaymentDialogSetupOrderSpinnerClosure1x1(this, records, binding, title)
            // Index 0 is the "select an order" placeholder, so index 1 is the first real order.
            // With no orders, the list holds only the "not found" label at index 0.
            if (records.isNotEmpty()) {
                binding.spinnerOrder.setSelection(1)
                selectedOrderId = records.first().id
            } else {
                binding.spinnerOrder.setSelection(0)
                selectedOrderId = null
            }
            applyOrderMatchState(binding, title)
        }
    }

    /**
     * Prices are in cents: a price of 1990 becomes "¥19.90 · <payDate>". With 3 records the list
     * is placeholder, 3 orders and a trailing "not found" entry, 5 items in all.
     */
    private fun buildOrderLabels(records: List<OrderRecord>): List<String> {
        if (records.isEmpty()) return listOf("暂未找到对应订单")
        val orderList = records.map { r ->
            val priceYuan = String.format("%.2f", r.price / 100.0)
            "¥$priceYuan · ${r.payDate}"
        }
        return listOf("请选择订单") + orderList + "暂未找到对应订单"
    }

    /**
     * Maps a spinner position back to an order. With 3 records, index 0 (placeholder) and index 4
     * (size + 1, the "not found" entry) give null, and index 2 gives records[1].id.
     */
    internal fun resolveOrderId(index: Int, records: List<OrderRecord>): Long? {
        if (records.isEmpty()) return null
        if (index <= 0) return null
        if (index == records.size + 1) return null
        return records.getOrNull(index - 1)?.id
    }

    /**
     * Refund and order-problem titles need either a matched order or a screenshot: without a match
     * the screenshot becomes mandatory, and with one it becomes optional. For other titles a
     * screenshot is never required here; only the hint text changes depending on whether any
     * orders exist.
     */
    internal fun applyOrderMatchState(binding: DialogPaymentIssueBinding, title: String) {
        val needStrict = title in PAYMENT_RELATED_TITLES
        val hasMatched = orderRecords.isNotEmpty() && selectedOrderId != null
        if (needStrict && !hasMatched) {
            screenshotRequired = true
            binding.tvSubtitle.text = "暂未查到订单时，上传支付截图即可继续，我们会帮您核实"
            binding.tvOrderHint.text = ORDER_NOT_FOUND_HINT + "\n$LOGIN_SWITCH_HINT"
        } else if (needStrict) {
            screenshotRequired = false
            binding.tvSubtitle.text = when {
                title == "退款申请" -> "已关联订单，简单说明退款原因即可"
                else -> "已关联订单，请补充说明"
            }
            binding.tvOrderHint.text = "如需补充凭证，可上传支付截图"
        } else {
            if (orderRecords.isEmpty()) {
                screenshotRequired = false
                binding.tvOrderHint.text = "暂未查询到订单记录。若仍查询不到，可尝试用购买时的方式（微信/QQ/手机号）重新登录。"
            } else {
                screenshotRequired = false
                binding.tvOrderHint.text = "可选择订单；找不到时选「暂未找到对应订单」并上传截图"
            }
        }
        // Must come after screenshotRequired is set, because both the hint and the button read the
        // flag just assigned above.
        updateImageRequirementHint(binding)
        updateSubmitButtonState(
            binding,
            binding.etProblem.text.isNotEmpty() && binding.etProblem.text.length >= minCharCount(title),
            minCharCount(title)
        )
    }

    /**
     * Payment-related titles need at least 4 characters; any other title needs 8.
     */
    private fun minCharCount(title: String) =
        if (title in PAYMENT_RELATED_TITLES) MIN_CHAR_COUNT_PAYMENT else MIN_CHAR_COUNT_DEFAULT

    private fun problemHint(title: String) = when (title) {
        "退款申请" -> "如：误购买、重复扣费、未使用想退款"
        "订单问题" -> "如：支付成功未到账、订单异常"
        else -> "请简单描述您的问题"
    }

    // ==================== 图片 ====================

    private fun showSelectedImage(binding: DialogPaymentIssueBinding, path: String) {
        binding.layoutSelectedImage.visibility = View.VISIBLE
        binding.ivSelectedImage.loadRoundedCorners(path, 10)
    }

    private fun clearSelectedImage(binding: DialogPaymentIssueBinding) {
        binding.layoutSelectedImage.visibility = View.GONE
        selectedImagePath = null
        binding.layoutAddImage.visibility = View.VISIBLE
        KLog.i("已清除选择的图片")
    }

    /**
     * Reads screenshotRequired only, so callers must update that flag before calling this.
     */
    private fun updateImageRequirementHint(binding: DialogPaymentIssueBinding) {
        if (screenshotRequired) {
            binding.tvImageRequired.text = "必填"
            binding.tvImageRequired.setTextColor(Color.parseColor("#F44336"))
            binding.tvImageHint.visibility = View.VISIBLE
            binding.tvImageHint.text = "上传支付截图，便于核实并加快处理"
        } else {
            binding.tvImageRequired.text = "选填"
            binding.tvImageRequired.setTextColor(Color.parseColor("#999999"))
            binding.tvImageHint.visibility = View.GONE
        }
    }

    /**
     * Guests see a screenshot-focused subtitle. Logged-in users get a loading hint, which the
     * order callback overwrites.
     */
    private fun applyInitialCopy(binding: DialogPaymentIssueBinding, title: String, isLogin: Boolean) {
        binding.tvSubtitle.text = if (!isLogin) {
            "填写说明并上传截图即可，无需其他材料"
        } else {
            when (title) {
                "退款申请" -> "简单说明原因即可，我们会尽快处理"
                else -> "提交后可在本页查看进度与回复"
            }
        }
        if (isLogin) {
            binding.tvOrderHint.text = "正在查询订单…"
        }
    }

    /**
     * An image counts as present when screenshots aren't required. The button is made unclickable
     * and dimmed to 0.6 alpha when either the content or the image condition fails.
     */
    internal fun updateSubmitButtonState(binding: DialogPaymentIssueBinding, hasContent: Boolean, minCharCount: Int) {
        val hasImage = !screenshotRequired || selectedImagePath != null
        val canSubmit = hasContent && hasImage
        if (canSubmit) {
            binding.tvSubmit.setBackgroundResource(R.drawable.bg_submit_button_enabled)
            binding.tvSubmit.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvSubmit.isClickable = true
            binding.tvSubmit.alpha = 1.0f
        } else {
            binding.tvSubmit.setBackgroundResource(R.drawable.bg_submit_button_disabled)
            binding.tvSubmit.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvSubmit.isClickable = false
            binding.tvSubmit.alpha = 0.6f
        }
    }

    companion object {
        /**
         * Membership in this set controls the lower character threshold, the strict
         * order-or-screenshot rule and the title-specific subtitles.
         */
        private val PAYMENT_RELATED_TITLES = setOf("退款申请", "订单问题")
        private const val MIN_CHAR_COUNT_PAYMENT = 4
        private const val MIN_CHAR_COUNT_DEFAULT = 8
        private const val MAX_CHAR_COUNT = 200
        private const val NO_ORDER_LABEL = "暂未找到对应订单"
        private const val ORDER_NOT_FOUND_HINT =
            "暂未查询到相关订单。上传支付截图后，我们可为您匹配订单并继续处理。"
        private const val LOGIN_SWITCH_HINT =
            "若仍查询不到，可尝试用购买时的方式（微信/QQ/手机号）重新登录。"
    }
}
