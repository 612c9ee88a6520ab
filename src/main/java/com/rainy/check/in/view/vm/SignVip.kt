/*
 * Binds today's item while it is unsigned. It shows only the day label and forwards a tap to the
 * view model's todayClick callback.
 */
package com.rainy.check.`in`.view.vm

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import app.slots.senary.SlotCodesF
import com.rainy.check.R
import com.rainy.check.databinding.ItemSignVipBinding
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase
import com.tordatix.databinding.view.ViewBindingAdapter

/**
 * VIP的
 */
class SignVip(private var rySignVM: RySignVM) :
    ItemTypeBinderBase<SignData>(SlotCodesF.CODE_42, R.layout.item_sign_vip) {
    override fun canBinder(position: Int, data: SignData): Boolean = data.status == SignStatus.VIP

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        itemViewType: Int,
        data: SignData,
        viewHolder: DiffAdapter.ViewHolder,
    ) {
        // Other binding types are ignored, so only this layout is filled.
        if (viewDataBinding !is ItemSignVipBinding) return
        viewDataBinding.infoText.text = data.info
        ViewBindingAdapter.setOnClickAnim(viewDataBinding.ll) {
            // todayClick is lateinit on RySignVM, so it must be set before a tap or the access
            // throws.
            rySignVM.todayClick.invoke()
        }
    }
}
