/*
 * Recycler view model for a single item layout: its binder takes the layout id and data-binding
 * variable id from the subclass and passes each item with a SparseArray to the overridable bind
 * hook.
 */
package com.tordatix.viewmodel

import android.util.SparseArray
import com.tordatix.databinding.recyclerview.item.ItemBinder
import com.tordatix.databinding.recyclerview.item.ItemBinderBase

abstract class SingleRecyclerViewModel<T> : RecyclerAndroidViewModel<T>() {

    override fun createItemBinder(): ItemBinder<T> =
        ItemBinderBase<T>(variableId(), layoutId()) { item: T, array: SparseArray<Any> ->
            this.bind(item, array)
        }

    abstract fun variableId(): Int
    abstract fun layoutId(): Int

    open fun bind(item: T, array: SparseArray<Any>) {}
}
