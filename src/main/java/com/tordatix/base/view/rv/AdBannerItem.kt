package com.tordatix.base.view.rv

import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import app.values.alt.AltCodes
import com.rainy.base.R
import com.rainy.base.databinding.ItemAdRyBannerBinding
import com.tordatix.base.enums.AdRyType
import com.tordatix.base.ktx.adBanner
import com.tordatix.base.utils.BasicUtil
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase

/**
 * Binds one list item type using layout item_ad_ry_banner. The adapter asks canBinder which data
 * items this binder takes. For those items, onBindViewHolder passes the layout's itemAdBanner
 * container and the activity given at construction to BasicUtil.adBanner.
 */
class AdBannerItem<T : AdRyType>(private val act: ComponentActivity) : ItemTypeBinderBase<T>(
    AltCodes.VALUE_8, R.layout.item_ad_ry_banner
) {
    override fun canBinder(position: Int, data: T): Boolean {
        // This binder claims only data whose adType equals 2.
        return data.adType == 2
    }

    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        position: Int,
        data: T,
        viewHolder: DiffAdapter.ViewHolder
    ) {
        // If the adapter hands over some other binding type, nothing is bound.
        if (viewDataBinding is ItemAdRyBannerBinding) {
            val layout = viewDataBinding.itemAdBanner
            BasicUtil.adBanner(act, layout)
        }
    }
}
