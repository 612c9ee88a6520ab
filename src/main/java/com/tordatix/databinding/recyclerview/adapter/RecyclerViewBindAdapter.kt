package com.tordatix.databinding.recyclerview.adapter

import android.os.Bundle
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.databinding.recyclerview.item.ItemBinder

object RecyclerViewBindAdapter {

    /**
     * Shows the list that [data] holds (the bindings hand over the view model's LiveData and run
     * again when it changes) through a [DiffAdapter] built on the first call (with a vertical
     * LinearLayoutManager when the list has none); later calls hand the new list to that adapter,
     * which updates only what changed.
     */
    @JvmStatic
    @JvmOverloads
    @BindingAdapter(
        value = ["data", "itemBinder", "diffItemHolder", "diffContentHolder", "itemClick", "itemLongClick",
            "intervalTime", "itemBindViewHolder", "itemChangePayload", "itemChangeBindViewHolder", "itemViewRecycled"],
        requireAll = false
    )
    fun <T> setItemDiffHandler(
        recyclerView: RecyclerView,
        data: LiveData<List<T>>?,
        itemBinder: ItemBinder<T>?,
        diffItemHolder: ((T, T) -> Boolean)?,
        diffContentHolder: ((T, T) -> Boolean)?,
        itemClick: ((Int, T) -> Unit)?,
        itemLongClick: ((Int, T) -> Unit)?,
        intervalTime: Int,
        itemBindViewHolder: ((ViewDataBinding, Int, T, DiffAdapter.ViewHolder) -> Unit)?,
        itemChangePayload: ((Bundle, T, T) -> Unit)?,
        itemChangeBindViewHolder: ((ViewDataBinding, Bundle, Int, T, DiffAdapter.ViewHolder) -> Unit)?,
        itemViewRecycled: ((DiffAdapter.ViewHolder) -> Unit)? = null,
    ) {
        @Suppress("UNCHECKED_CAST")
        var adapter = recyclerView.adapter as? DiffAdapter<T>
        if (adapter == null) {
            if (itemBinder == null) return
            adapter = DiffAdapter(
                itemBinder,
                diffItemHolder ?: { o, n -> o == n },
                diffContentHolder ?: { o, n -> o == n },
            )
            if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
        }
        adapter.itemClick = itemClick
        adapter.itemLongClick = itemLongClick
        adapter.intervalTime = intervalTime
        adapter.itemBindViewHolder = itemBindViewHolder
        adapter.itemChangePayload = itemChangePayload
        adapter.itemChangeBindViewHolder = itemChangeBindViewHolder
        adapter.itemViewRecycled = itemViewRecycled
        adapter.submitList(data?.value)
    }

    @JvmStatic
    @BindingAdapter("gridSpanCount")
    fun setGridLayoutManager(recyclerView: RecyclerView, spanCount: Int) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
    }

    @JvmStatic
    @BindingAdapter("horizontal")
    fun setHorizontalManager(recyclerView: RecyclerView, horizontal: Boolean) {
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            if (horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
            false
        )
    }
}
