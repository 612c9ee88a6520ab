/*
 * Listens for order selection in the payment-issue spinner and writes the result back into
 * PaymentDialog. Each change first stores a selectedOrderId, then calls applyOrderMatchState with
 * the same binding and title. That call order lets the match state read the new id.
 */
package com.tordatix.models.complaint.dialog

import android.view.View
import android.widget.AdapterView

import com.rainy.base.complaint.databinding.DialogPaymentIssueBinding
import com.tordatix.models.complaint.model.OrderRecord

class PaymentDialogSetupOrderSpinnerClosure1x1(
    private val dialog: PaymentDialog,
    private val orders: List<OrderRecord>,
    private val binding: DialogPaymentIssueBinding,
    private val title: String
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        dialog.selectedOrderId = dialog.resolveOrderId(position, orders)
        dialog.applyOrderMatchState(binding, title)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // With no selection the id is cleared to null before the state is reapplied, so stale ids
        // never linger.
        dialog.selectedOrderId = null
        dialog.applyOrderMatchState(binding, title)
    }
}
