/*
 * Base for one item type among several. Subclasses decide through canBinder which items they
 * claim, may supply extra binding variables, and get view-holder hooks. Binding sets those extras,
 * then defers to the fixed-layout parent, which gets no action from this constructor.
 */
package com.tordatix.databinding.recyclerview.item

import android.util.SparseArray
import androidx.databinding.ViewDataBinding
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter

abstract class ItemTypeBinderBase<T>(private val variableId: Int, layoutId: Int) :
    ItemBinderBase<T>(variableId, layoutId) {

    companion object {
        private const val TAG = "ItemTypeBinderBase"
    }


    abstract fun canBinder(position: Int, item: T): Boolean


    /**
     * 获取扩展数据
     */
    open fun bindExtra(): SparseArray<Any>? = null

    abstract fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        position: Int,
        item: T,
        viewHolder: DiffAdapter.ViewHolder
    )

    override fun bind(viewDataBinding: ViewDataBinding, position: Int, item: T): Boolean {
        val dynamicSets = bindExtra()
        dynamicSets?.let {
            val size = it.size()
            for (i in 0 until size) {
                val key = it.keyAt(i)
                val value = it.valueAt(i)
                // Unlike the parent's action variables, a variable rejected here is ignored and
                // binding carries on.
                viewDataBinding.setVariable(key, value)
            }
        }
        return super.bind(viewDataBinding, position, item)
    }

    open fun itemViewRecycled(viewHolder: DiffAdapter.ViewHolder) {

    }
}
