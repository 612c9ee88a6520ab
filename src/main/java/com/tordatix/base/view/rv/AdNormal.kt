/*
 * Binds nothing for rows whose adType is 0. It only supplies the given layout under the given item
 * type.
 */
package com.tordatix.base.view.rv

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.tordatix.base.enums.AdRyType
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase

class AdNormal<T : AdRyType>(@LayoutRes layoutId: Int, itemType: Int) : ItemTypeBinderBase<T>(itemType, layoutId) {
    /**
     * The row shows only its inflated layout.
     */
    override fun onBindViewHolder(viewDataBinding: ViewDataBinding, position: Int, data: T, viewHolder: DiffAdapter.ViewHolder) {

    }

    override fun canBinder(position: Int, data: T) = data.adType == 0
}
