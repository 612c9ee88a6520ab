/*
 * Binds the item for a day after today that is not signed, showing its label, its M.d date and the
 * star amount for that day.
 */
package com.rainy.check.`in`.view.vm

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import app.slots.senary.SlotCodesF
import com.rainy.check.R
import com.rainy.check.databinding.ItemSignNormalBinding
import com.rainy.check.`in`.utils.SignUtil
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase

/**
 * 普通的
 */
class Normal : ItemTypeBinderBase<SignData>(SlotCodesF.CODE_42, R.layout.item_sign_normal) {
    override fun canBinder(position: Int, data: SignData): Boolean = data.status == SignStatus.NORMAL

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        itemViewType: Int,
        data: SignData,
        viewHolder: DiffAdapter.ViewHolder,
    ) {
        // A binding of another layout type is ignored, so only this binder's layout is filled.
        if (viewDataBinding !is ItemSignNormalBinding) return
        viewDataBinding.infoText.text = data.info
        // day2 is the M.d form built in RySignVM.update, and of the four binders only this one
        // shows it.
        viewDataBinding.dayText.text = data.day2
        viewDataBinding.starText.text = "+${SignUtil.getStarFromDay(data.day)}"
    }
}
