/*
 * Binds the item for a past day that is not yet signed. It shows the day label and a star amount.
 * A tap opens a confirmation dialog, then performs a make-up sign, and its completion is reported
 * back to the view model through buqianClick.
 */
package com.rainy.check.`in`.view.vm

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import app.slots.senary.SlotCodesF
import com.rainy.check.R
import com.rainy.check.databinding.ItemSignNeedSignBinding
import com.rainy.check.`in`.utils.SignUtil
import com.rainy.check.`in`.view.dialog.SignNeedStarDialog
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase
import com.tordatix.databinding.view.ViewBindingAdapter

/**
 * 需要补签的
 */
class NeedSign(private val rySignVM: RySignVM) :
    ItemTypeBinderBase<SignData>(SlotCodesF.CODE_42, R.layout.item_sign_need_sign) {
    override fun canBinder(position: Int, data: SignData): Boolean = data.status == SignStatus.NEED_SIGN

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        itemViewType: Int,
        data: SignData,
        viewHolder: DiffAdapter.ViewHolder,
    ) {
        // Any other binding type is left untouched, so this binder only fills its own layout.
        if (viewDataBinding !is ItemSignNeedSignBinding) return
        viewDataBinding.infoText.text = data.info
        viewDataBinding.starText.text = "+${SignUtil.getStarFromDay(data.day)}"
        ViewBindingAdapter.setOnClickAnim(viewDataBinding.ll) {
            // Both actionAct and buqianClick must be assigned on RySignVM before a tap, or the
            // lateinit access throws.
            SignNeedStarDialog().show(rySignVM.actionAct()) {
                SignUtil.star(data.day, rySignVM.actionAct()) {
                    rySignVM.buqianClick.invoke()
                }
            }
        }
    }

}
