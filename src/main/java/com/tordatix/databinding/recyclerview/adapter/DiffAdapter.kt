package com.tordatix.databinding.recyclerview.adapter

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.databinding.recyclerview.item.ItemBinder

/**
 * Data-binding list adapter: each item's layout and variables come from [itemBinder]; a new list
 * is compared with the shown one by [diffItemHolder] (same item) and [diffContentHolder] (same
 * content), and a changed item whose [itemChangePayload] fills the bundle is rebound through
 * [itemChangeBindViewHolder] only. Clicks closer together than [intervalTime] ms are dropped.
 */
class DiffAdapter<T>(
    private val itemBinder: ItemBinder<T>,
    private val diffItemHolder: (T, T) -> Boolean,
    private val diffContentHolder: (T, T) -> Boolean,
    var itemClick: ((Int, T) -> Unit)? = null,
    var itemLongClick: ((Int, T) -> Unit)? = null,
    var intervalTime: Int = 0,
    var itemBindViewHolder: ((ViewDataBinding, Int, T, ViewHolder) -> Unit)? = null,
    var itemChangePayload: ((Bundle, T, T) -> Unit)? = null,
    var itemChangeBindViewHolder: ((ViewDataBinding, Bundle, Int, T, ViewHolder) -> Unit)? = null,
    var itemViewRecycled: ((ViewHolder) -> Unit)? = null,
) : RecyclerView.Adapter<DiffAdapter.ViewHolder>() {

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<T> = emptyList()
    private var lastClick = 0L

    fun getData(): List<T> = items

    fun submitList(data: List<T>?) {
        val old = items
        val new = data?.toList() ?: emptyList()
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = diffItemHolder(old[o], new[n])
            override fun areContentsTheSame(o: Int, n: Int) = diffContentHolder(old[o], new[n])
            override fun getChangePayload(o: Int, n: Int): Any? {
                val bundle = Bundle()
                itemChangePayload?.invoke(bundle, old[o], new[n])
                return if (bundle.isEmpty) null else bundle
            }
        })
        items = new
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = itemBinder.getLayoutId(position, items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        val holder = ViewHolder(binding)
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val now = SystemClock.elapsedRealtime()
            if (lastClick != 0L && now - lastClick < intervalTime) return@setOnClickListener
            lastClick = now
            itemClick?.invoke(position, items[position])
        }
        holder.itemView.setOnLongClickListener {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION || itemLongClick == null) return@setOnLongClickListener false
            itemLongClick?.invoke(position, items[position])
            true
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        itemBinder.bind(holder.binding, position, item)
        holder.binding.executePendingBindings()
        itemBindViewHolder?.invoke(holder.binding, position, item, holder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val bundle = payloads.lastOrNull() as? Bundle
        if (bundle == null || itemChangeBindViewHolder == null) {
            onBindViewHolder(holder, position)
            return
        }
        itemChangeBindViewHolder?.invoke(holder.binding, bundle, position, items[position], holder)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        itemViewRecycled?.invoke(holder)
    }
}
