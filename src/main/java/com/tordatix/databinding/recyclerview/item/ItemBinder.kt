/*
 * Maps each list item to a layout id and binds it; the default bind reports failure.
 */
package com.tordatix.databinding.recyclerview.item

import androidx.databinding.ViewDataBinding

interface ItemBinder<T> {
    fun getLayoutId(position: Int, item: T): Int

    fun bind(viewDataBinding: ViewDataBinding, position: Int, item: T): Boolean = false
}
