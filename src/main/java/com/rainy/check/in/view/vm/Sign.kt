/*
 * Binds the item for a day already marked as signed, showing only its label and star amount, and
 * it sets no click handler.
 */
package com.rainy.check.`in`.view.vm

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import app.slots.senary.SlotCodesF
import com.rainy.check.R
import com.rainy.check.databinding.ItemSignSignBinding
import com.rainy.check.`in`.utils.SignUtil
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase

/**
 * 已经签到了
 */
class Sign : ItemTypeBinderBase<SignData>(SlotCodesF.CODE_42, R.layout.item_sign_sign) {
    override fun canBinder(position: Int, data: SignData): Boolean = data.status == SignStatus.SIGN

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        itemViewType: Int,
        data: SignData,
        viewHolder: DiffAdapter.ViewHolder,
    ) {
        // Returns without binding if the layout is not this binder's own.
        if (viewDataBinding !is ItemSignSignBinding) return
        viewDataBinding.infoText.text = data.info
        // The plus-prefixed amount is computed from the yyyy-MM-dd day key, as in the other
        // star-showing binders.
        viewDataBinding.starText.text = "+${SignUtil.getStarFromDay(data.day)}"
    }
}
