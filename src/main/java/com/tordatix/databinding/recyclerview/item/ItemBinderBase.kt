/*
 * Binds one fixed layout to every item. The item is set under a single variable id, after any
 * extra variables that the optional action fills in.
 */
package com.tordatix.databinding.recyclerview.item

import android.util.SparseArray
import androidx.databinding.ViewDataBinding

/**
 * 描述：
 *      adapter 关联的item 布局 绑定布局layoutId 和数据绑定variableId
 */
open class ItemBinderBase<T>(
    private val variableId: Int, private val layoutId: Int,
    private val action: ((item: T, dynamicSets: SparseArray<Any>) -> Unit)? = null
) : ItemBinder<T> {

    companion object {
        private const val TAG = "ItemBaseHandler"
    }

    override fun bind(viewDataBinding: ViewDataBinding, position: Int, item: T): Boolean {
        // The action's variables are set first. The first one the binding rejects ends the call
        // with false, so the item variable is then never set.
        action?.let {
            val sets = SparseArray<Any>()
            it(item, sets)
            val size = sets.size()
            for (i in 0 until size) {
                val key = sets.keyAt(i)
                val value = sets.valueAt(i)
                val variableBind = viewDataBinding.setVariable(key, value)
                if (!variableBind) {
                    return false
                }
            }
        }
        return viewDataBinding.setVariable(variableId, item)
    }


    override fun getLayoutId(position: Int, item: T): Int {
        return layoutId
    }
}
