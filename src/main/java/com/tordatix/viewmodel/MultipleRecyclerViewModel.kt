/*
 * Lets a recycler view model use several item type binders: the subclass fills the binder list in
 * multipleItem, and each bind or recycle callback runs the base hook and then every registered
 * binder in list order.
 */
package com.tordatix.viewmodel

import androidx.databinding.ViewDataBinding
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.recyclerview.item.ItemBinder
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase
import com.tordatix.databinding.recyclerview.item.MultipleItemBinder

abstract class MultipleRecyclerViewModel<T> : RecyclerAndroidViewModel<T>() {

    /**
     * This is assigned only inside the MultipleItemBinder lambda, so binding or recycling before
     * that lambda has run throws UninitializedPropertyAccessException.
     */
    private lateinit var list: MutableList<ItemTypeBinderBase<T>>

    override fun createItemBinder(): ItemBinder<T> {
        return MultipleItemBinder<T> {
            list = this
            multipleItem(this)
        }
    }

    abstract fun multipleItem(items: MutableList<ItemTypeBinderBase<T>>)

    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        position: Int,
        item: T,
        viewHolder: DiffAdapter.ViewHolder
    ) {
        super.itemBindViewHolder(dataBinding, position, item, viewHolder)

        list.forEach {
            it.onBindViewHolder(dataBinding, position, item, viewHolder)
        }
    }

    override fun itemViewRecycled(viewHolder: DiffAdapter.ViewHolder) {
        super.itemViewRecycled(viewHolder)

        list.forEach {
            it.itemViewRecycled(viewHolder)
        }
    }
}
