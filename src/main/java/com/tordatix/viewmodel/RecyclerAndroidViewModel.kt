/*
 * Base view model for data-bound recycler lists. The current list lives in data, and each diff
 * helper copies it, edits the copy and republishes it through diffUpdateData. Adapter callbacks
 * are function-typed properties that forward to open methods, so subclasses override methods while
 * the adapter receives plain lambdas.
 */
package com.tordatix.viewmodel

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.recyclerview.item.ItemBinder

abstract class RecyclerAndroidViewModel<T> : BaseViewModel() {

    /**
     * This stays null until diffUpdateData(list) first sets it, and while it is null every diff
     * helper below returns without doing anything.
     */
    var data = MutableLiveData<List<T>>()
    var intervalTime = 500

    // 列表初始化单击
    val itemClick: (position: Int, item: T) -> Unit = { p, t -> this.itemClick(p, t) }

    open fun itemClick(position: Int, item: T) {}

    // 列表初始化长按点击
    val itemLongClick: (position: Int, item: T) -> Unit = { p, t -> this.itemLongClick(p, t) }

    open fun itemLongClick(position: Int, item: T) {}

    // 列表的Item复用
    val itemViewRecycled: (viewHolder: DiffAdapter.ViewHolder) -> Unit =
        { this.itemViewRecycled(it) }

    open fun itemViewRecycled(viewHolder: DiffAdapter.ViewHolder) {}

    val itemBindViewHolder: (dataBinding: ViewDataBinding, position: Int, item: T, viewHolder: DiffAdapter.ViewHolder) -> Unit =
        { a, b, c, d -> this.itemBindViewHolder(a, b, c, d) }

    open fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        position: Int,
        item: T,
        viewHolder: DiffAdapter.ViewHolder
    ) {
    }

    val itemChangePayload: (bundle: Bundle, old: T, new: T) -> Unit =
        { a, b, c -> this.itemChangePayload(a, b, c) }

    open fun itemChangePayload(bundle: Bundle, old: T, new: T) {}

    val itemChangeBindViewHolder: (dataBinding: ViewDataBinding, bundle: Bundle, position: Int, item: T, viewHolder: DiffAdapter.ViewHolder) -> Unit =
        { a, b, c, d, e -> this.itemChangeBindViewHolder(a, b, c, d, e) }

    open fun itemChangeBindViewHolder(
        dataBinding: ViewDataBinding,
        bundle: Bundle,
        position: Int,
        item: T,
        viewHolder: DiffAdapter.ViewHolder
    ) {
    }

    // 使用 Diff 局部刷新绑定数据
    open fun diffUpdateData(data: List<T>) {
        // This uses LiveData.setValue, so it must be called on the main thread.
        this.data.value = data
    }

    open fun diffUpdateData(action: (T, Int) -> T) {
        val value = this.data.value ?: return
        // For example, with [a, b] the action runs as action(a, 0) and then action(b, 1), and the
        // mapped list replaces the old one.
        diffUpdateData(value.mapIndexed { index, t -> action(t, index) })
    }

    fun diffUpdateItem(position: Int, item: T) {
        // The edit is made on a copy, so the list already held by data is left unchanged. A
        // position outside the list throws IndexOutOfBoundsException.
        this.data.value?.toMutableList()?.apply {
            set(position, item)
            diffUpdateData(this)
        }
    }

    fun diffAddItem(item: T) {
        this.data.value?.toMutableList()?.apply {
            add(item)
            diffUpdateData(this)
        }
    }

    fun diffAddItem(position: Int, item: T) {
        this.data.value?.toMutableList()?.apply {
            // The position may equal the current size, which appends the item. A larger position
            // throws IndexOutOfBoundsException.
            add(position, item)
            diffUpdateData(this)
        }
    }

    fun diffRemoveItem(position: Int) {
        this.data.value?.toMutableList()?.apply {
            removeAt(position)
            diffUpdateData(this)
        }
    }

    val diffContentHolder: (T, T) -> Boolean = { o, n -> this.diffContentHolder(o, n) }

    abstract fun diffContentHolder(old: T, new: T): Boolean

    val diffItemHolder: (T, T) -> Boolean = { o, n -> this.diffItemHolder(o, n) }

    abstract fun diffItemHolder(old: T, new: T): Boolean

    // 初始化 ItemBinder
    abstract fun createItemBinder(): ItemBinder<T>

    /**
     * Every call returns a new createItemBinder() result, because nothing is cached.
     */
    fun itemBinder(): ItemBinder<T> {
        return createItemBinder()
    }
}
