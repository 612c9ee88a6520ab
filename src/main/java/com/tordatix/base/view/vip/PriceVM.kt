/*
 * Loads the membership plans once when created, sorts them, marks the first as selected and hands
 * the list to the recycler base class, then moves the selection on each item tap. appMemberId and
 * realPrice hold the current selection, and actionPrice reports each change as (realPrice, id).
 * Subclasses give the item layout and binding variable and may take over the list update.
 */
package com.tordatix.base.view.vip

import androidx.lifecycle.viewModelScope
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.dto.PriceDTO
import com.tordatix.log.KLog
import com.tordatix.viewmodel.SingleRecyclerViewModel
import kotlinx.coroutines.launch

abstract class PriceVM : SingleRecyclerViewModel<PriceDTO>() {

    /**
     * 选中的商品id
     */
    var appMemberId = 0

    /**
     * 选中的真实价格
     */
    var realPrice = 0

    /**
     * 商品选择的回调
     */
    var actionPrice: ((Int, Int) -> Unit)? = null

    /**
     * Runs in viewModelScope, so the load is cancelled when the view model is cleared; anything
     * but a successful, non-empty result leaves the list as it was.
     */
    init {
        viewModelScope.launch {
            BasicUtil.getMember()
                .onSuccess { memberResultList ->
                    if (!memberResultList.isSuccess()) {
                        KLog.i("is not success")
                        return@onSuccess
                    }
                    val mData = memberResultList.result
                    if (mData == null || mData.isEmpty()) {
                        KLog.i("商品列表是空")
                        return@onSuccess
                    } else {
                        // sortedBy puts entries with a null sort value first; for example, sort
                        // values 3, null, 1 become null, 1, 3, and the null one becomes the
                        // default selection.
                        val sortedList = mData.sortedBy { it?.sort }
                        val list = ArrayList<PriceDTO>()
                        sortedList.forEachIndexed { index, memberResult ->
                            list.add(
                                    PriceDTO(
                                            memberResult?.id?: 1,
                                            memberResult?.sort?: 0,
                                            memberResult?.memberTypeId?: 1,
                                            memberResult?.validDay?: 0,
                                            memberResult?.memberName ?: "",
                                            memberResult?.title ?: "",
                                            memberResult?.angleInfo ?: "",
                                            memberResult?.oriPrice ?: 0,
                                            memberResult?.realPrice ?: 0,
                                            index == 0
                                    )
                            )
                            if (index == 0) {
                                appMemberId = memberResult?.id ?: 0
                                realPrice = memberResult?.realPrice ?: 0
                                // actionPrice must already be set when the load ends to hear about
                                // this first selection; a null callback is skipped.
                                actionPrice?.invoke(
                                        memberResult?.realPrice ?: 0,
                                        memberResult?.id ?: 0
                                )
                            }
                        }
                        // A subclass returning true here takes over the update, so diffUpdateData
                        // is not called with this list.
                        if (onCustomDiffUpdate(list)) return@onSuccess
                        diffUpdateData(list)
                    }
                }
        }
    }

    /**
     * 如果需要自定义diff更新, 返回true,
     * 如果走默认的更新, 返回false
     */
    open fun onCustomDiffUpdate(prices: ArrayList<PriceDTO>): Boolean = false

    override fun layoutId(): Int = setLayoutId()

    override fun variableId(): Int = setVariableId()

    /**
     * Only a change of isSelect marks an item's content as changed.
     */
    override fun diffContentHolder(oldItem: PriceDTO, newItem: PriceDTO): Boolean =
            oldItem.isSelect == newItem.isSelect

    override fun diffItemHolder(oldItem: PriceDTO, newItem: PriceDTO): Boolean = oldItem.id == newItem.id

    override fun itemClick(position: Int, item: PriceDTO) {
        super.itemClick(position, item)
        val list = data.value
        if (list == null) return
        val realList = ArrayList<PriceDTO>()
        // Each item is copied before its flag is set, so the old list keeps its values and the
        // diff can see which rows changed; tapping position 2 of three items gives flags false,
        // false, true.
        list.forEachIndexed { i, data ->
            data.copy().let {
                it.isSelect = position == i
                realList.add(it)
            }
        }
        diffUpdateData(realList)
        appMemberId = item.id
        realPrice = item.realPrice
        actionPrice?.invoke(
                item.realPrice,
                item.id
        )
    }

    /** The plan now selected, null while the list is empty. */
    fun getPriceDto(): PriceDTO? = data.value?.firstOrNull { it.isSelect }

    /**
     * 会员item的layoutId
     */
    abstract fun setLayoutId(): Int

    /**
     * item的variableId
     */
    abstract fun setVariableId(): Int
}
