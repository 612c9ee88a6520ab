// Working replacement of BRV's adapter, written from this project's callers (not the vendor's source):
// a RecyclerView adapter over a list of models; addType maps a model class to its item layout (the
// layout id is the view type), items are inflated through data binding (DataBindingUtil; a plain
// layout is inflated as is), onBind/onClick/onLongClick run the callers' blocks on the view holder.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class to its layout, given the position; looked up in the order added. */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, (Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private val longClickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var _models: ArrayList<Any?>? = null

    /** The shown list; setting it replaces the whole data set. */
    var models: List<Any?>?
        get() = _models
        set(value) {
            _models = value?.let { ArrayList(it) }
            notifyDataSetChanged()
        }

    /** The shown list to change in place (the caller notifies the change). */
    val mutable: ArrayList<Any?>
        get() = _models ?: ArrayList<Any?>().also { _models = it }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    inline fun <reified M> addType(noinline block: (position: Int) -> Int) {
        typePool[M::class.java] = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[id] = block
    }

    fun onLongClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        longClickListeners[id] = block
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = mutable[position] as M

    override fun getItemCount(): Int = _models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = mutable[position]
        val type = typePool.entries.firstOrNull { it.key.isInstance(model) }
            ?: throw IllegalStateException("addType was not called for ${model?.javaClass?.name}")
        return type.value(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        val holder = if (binding != null) {
            BindingViewHolder(binding.root).apply { viewBinding = binding }
        } else {
            BindingViewHolder(inflater.inflate(viewType, parent, false))
        }
        clickListeners.forEach { (id, block) ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        longClickListeners.forEach { (id, block) ->
            holder.itemView.findViewById<View>(id)?.setOnLongClickListener { holder.block(id); true }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = mutable[position]
        onBind?.invoke(holder)
        (holder.viewBinding as? ViewDataBinding)?.executePendingBindings()
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** The item's binding: set by the adapter for a data-binding layout, or by the caller. */
        var viewBinding: ViewBinding? = null

        /** The model this holder was last bound to. */
        internal var model: Any? = null

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewBinding> getBinding(): B = viewBinding as B
    }
}
