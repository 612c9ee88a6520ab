/*
 * Shows a fixed list of six feedback categories, built from string resources and numbered 1 to 6,
 * in a single-type recycler. Item taps are forwarded to the actionClick callback supplied by the
 * caller.
 */
package com.tordatix.base.view.vm

import app.values.alt.AltCodes
import com.rainy.base.R
import com.tordatix.base.view.dto.FeedDto
import com.tordatix.utils.top.getResources
import com.tordatix.viewmodel.SingleRecyclerViewModel

/**
 * 反馈类型列表
 */
class FeedTypeVM(val actionClick : (mFeedDto : FeedDto) -> Unit) : SingleRecyclerViewModel<FeedDto>() {

    init {
        val mList = mutableListOf(
            FeedDto(getResources().getString(R.string.feed_type_account), 1),
            FeedDto(getResources().getString(R.string.feed_type_vip), 2),
            FeedDto(getResources().getString(R.string.feed_type_function), 3),
            FeedDto(getResources().getString(R.string.feed_type_content), 4),
            FeedDto(getResources().getString(R.string.feed_type_suggestion), 5),
            FeedDto(getResources().getString(R.string.feed_type_other), 6)
        )
        // The list is pushed once at construction, so the items never change afterwards.
        diffUpdateData(mList)
    }

    override fun layoutId(): Int {
        return R.layout.item_feed_type
    }

    override fun variableId(): Int {
        return AltCodes.VALUE_22
    }

    /**
     * Both diff checks use equals, so an item counts as the same only when its content is equal.
     */
    override fun diffContentHolder(oldItem: FeedDto, newItem: FeedDto): Boolean {
        return oldItem==newItem
    }

    override fun diffItemHolder(oldItem: FeedDto, newItem: FeedDto): Boolean {
        return oldItem==newItem
    }


    override fun itemClick(position: Int, item: FeedDto) {
        // The base handling runs before the caller's callback receives the tapped item.
        super.itemClick(position, item)
        actionClick(item)
    }

}
