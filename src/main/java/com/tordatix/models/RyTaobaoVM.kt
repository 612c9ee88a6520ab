package com.tordatix.models

import android.content.Intent
import android.net.Uri
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.rainy.base.taobao.R
import com.rainy.base.taobao.databinding.ItemTaobaoBinding
import com.tordatix.models.cps.api.CpsRepositoryFactory
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.viewmodel.SingleRecyclerViewModel
import kotlinx.coroutines.launch

/**
 * The TaoBao screen's list: the goods of the CPS repository as TaobaoBean rows; buying opens the
 * product page through the host activity.
 */
class RyTaobaoVM : SingleRecyclerViewModel<TaobaoBean>() {
    var actionAct: (() -> FragmentActivity)? = null

    init {
        viewModelScope.launch {
            CpsRepositoryFactory.create().loadProducts(1, 20).onSuccess { page ->
                diffUpdateData(page.list.map {
                    TaobaoBean(
                        title = it.title,
                        description = listOf(it.couponPriceText.ifEmpty { it.priceText }, it.shopName)
                            .filter { text -> text.isNotEmpty() }.joinToString(" · "),
                        images = listOf(it.cover).filter { cover -> cover.isNotEmpty() },
                        url = it.detailUrl
                    )
                })
            }
        }
    }

    override fun variableId(): Int = binding.BR.taobaoBean

    override fun layoutId(): Int = R.layout.item_taobao

    override fun diffContentHolder(old: TaobaoBean, new: TaobaoBean): Boolean = old == new

    override fun diffItemHolder(old: TaobaoBean, new: TaobaoBean): Boolean = old.url == new.url

    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        i: Int,
        item: TaobaoBean,
        viewHolder: DiffAdapter.ViewHolder
    ) {
        super.itemBindViewHolder(dataBinding, i, item, viewHolder)
        if (dataBinding !is ItemTaobaoBinding) return
        dataBinding.tvTitle.text = item.title
        listOf(dataBinding.image1, dataBinding.image2, dataBinding.image3).forEachIndexed { index, view ->
            val image = item.images.getOrNull(index)
            view.visibility = if (image == null) android.view.View.GONE else android.view.View.VISIBLE
            if (image != null) Glide.with(view).load(image).into(view)
        }
        dataBinding.btnBuy.setOnClickListener {
            val act = actionAct?.invoke() ?: return@setOnClickListener
            if (item.url.isNotEmpty()) runCatching { act.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url))) }
        }
    }
}
