/*
 * Watches the complaint text field, refreshing the character counter and the submit button after
 * every edit. Only afterTextChanged does work.
 */
package com.tordatix.models.complaint.dialog

import android.text.Editable
import android.text.TextWatcher

import com.rainy.base.complaint.databinding.DialogPaymentIssueBinding

class PaymentDialogShowComplaintDialogClosure1x1x1(
    private val binding: DialogPaymentIssueBinding,
    private val dialog: PaymentDialog,
    private val minCharCount: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * A null editable counts as 0. For example, with minCharCount 10 and 7 characters, tvHint
     * shows "7/200" and false is passed.
     */
    override fun afterTextChanged(editable: Editable?) {
        val textLength = editable?.length ?: 0
        // The 200 in the counter label is fixed text and does not come from minCharCount.
        binding.tvHint.text = "$textLength/200"
        dialog.updateSubmitButtonState(binding, textLength >= minCharCount, minCharCount)
    }
}
