/*
 * Dispatches each item to the first registered type binder whose canBinder accepts it. The builder
 * lambda fills the list once at construction, so registration order sets priority when several
 * binders accept the same item.
 */
package com.tordatix.databinding.recyclerview.item

import androidx.databinding.ViewDataBinding

class MultipleItemBinder<T>(action: MutableList<ItemTypeBinderBase<T>>.() -> Unit) :
    ItemBinder<T> {

    companion object {
        private const val TAG = "MultipleItemBinder"
        private const val FAILED_VALUE = -1
    }

    private val list: MutableList<ItemTypeBinderBase<T>> = mutableListOf()

    init {
        action(list)
    }

    override fun bind(viewDataBinding: ViewDataBinding, position: Int, item: T): Boolean {
        list.forEach {
            if (it.canBinder(position, item)) {
                return it.bind(viewDataBinding, position, item)
            }
        }
        return false
    }


    /**
     * canBinder is checked separately here and in bind. It must give the same answer for the same
     * position and item, or the layout and the bound variables can disagree.
     */
    override fun getLayoutId(position: Int, item: T): Int {
        list.forEach {
            if (it.canBinder(position, item)) {
                return it.getLayoutId(position, item)
            }
        }
        // Returned when no type binder claims the item; bind likewise returns false in that case.
        return FAILED_VALUE
    }
}
