/*
 * Holds the state behind a community post detail screen, reading the post id from
 * CommunityDetailUtil.item on every call and doing nothing when that item or its id is null.
 * Construction fires four independent coroutines in viewModelScope, so their results can land in
 * any order. Collect and like toggle against the current LiveData flag. On success they re-query
 * the flag and the detail, so counts come from the refetched item rather than local arithmetic.
 */
package com.tordatix.models.push.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.log.KLog
import com.tordatix.models.push.api.CommunityCollectUtil
import com.tordatix.models.push.api.CommunityLikeUtil
import com.tordatix.models.push.api.CommunityUtil
import com.tordatix.models.push.response.CommunityItem
import com.tordatix.models.push.response.DiscussListResponse
import com.tordatix.models.push.utils.CommunityDetailUtil
import com.tordatix.utils.toast
import kotlinx.coroutines.launch

class CommunityDetailVM : BaseViewModel() {
    /**
     * Last item delivered by getDetail; stays null until the first successful fetch.
     */
    var detail: CommunityItem? = null
    val discussListLiveData = MutableLiveData<List<DiscussListResponse>>()
    /**
     * These start at 0 or false but are overwritten with the item's nullable fields, so observers
     * must accept null.
     */
    val collectSize = MutableLiveData<Int?>(0)
    val likeSize = MutableLiveData<Int?>(0)
    val isPublic = MutableLiveData<Boolean?>(false)
    val showSize = MutableLiveData<Int?>(0)
    val isLike = MutableLiveData<Boolean>(false)
    val isCollect = MutableLiveData<Boolean>(false)

    /**
     * Calls run in this order, but each launches its own coroutine, so the responses do not arrive
     * in a fixed order.
     */
    init {
        view()
        getDetail()
        isLike()
        isCollect()
    }

    /**
     * 收藏
     */
    fun collect() {
        // A guest gets a toast and no request is sent.
        if (!BasicUtil.isLogin()) {
            toast("请先登录")
            return
        }
        CommunityDetailUtil.item?.id?.toInt()?.let { id ->
            viewModelScope.launch {
                // The flag starts false, so a tap before isCollect answers always tries to add a
                // collect.
                if (isCollect.value == true) {
                    //删除收藏
                    KLog.i("删除收藏")
                    // Failure is ignored, leaving the flag and counts untouched.
                    CommunityCollectUtil.deleteCollect(id.toString(), onSuccess = { isCollect();getDetail() }, onFailure = {})
                } else {
                    CommunityCollectUtil.collect(id, onSuccess = { isCollect();getDetail() }, onFailure = {})
                }

            }
        }
    }

    /**
     * 加载评论列表
     */
    fun loadDiscussList() {
        CommunityDetailUtil.item?.id?.toInt()?.let { id ->
            viewModelScope.launch(block = CommunityDetailVMLoadDiscussListClosure(id, this@CommunityDetailVM))
        }
    }

    /**
     * 发送评论
     */
    fun sendComment(content: String, action: () -> Unit) {
        // When the user is not logged in or the id is missing, action is never invoked.
        if (!BasicUtil.isLogin()) {
            toast("请先登录")
            return
        }
        CommunityDetailUtil.item?.id?.toInt()?.let { id ->
            viewModelScope.launch(block = CommunityDetailVMSendCommentClosure(id, content, action, this@CommunityDetailVM))
        }
    }

    /**
     * 设置点赞
     */
    fun setLiKe() {
        if (!BasicUtil.isLogin()) {
            toast("请先登录")
            return
        }
        CommunityDetailUtil.item?.id?.toInt()?.let { id ->
            viewModelScope.launch {
                // The requested state is the inverse of the current one, with null counted as not
                // liked: false becomes true, so the call asks to like.
                val isLikeBool = !(isLike.value ?: false);
                // On error the message is toasted and nothing is refetched.
                CommunityLikeUtil.like(isLikeBool, id, onLiked = { isLike();getDetail() },onError = {
                    toast(it)
                })
            }
        }
    }

    fun view() {
        viewModelScope.launch(block = CommunityDetailVMViewClosure())
    }

    /**
     * 获取详情 collectSize likeSize
     */
    fun getDetail() {
        // The id goes in as Long here, while the other calls pass Int.
        CommunityDetailUtil.item?.id?.toLong()?.let { id ->
            viewModelScope.launch {
                // If success yields null, every count and isPublic becomes null.
                CommunityUtil.getDetail(id,
                    success = {
                        detail = it
                        collectSize.value = it?.collectCount
                        likeSize.value = it?.likeCount
                        showSize.value = it?.viewCount
                        isPublic.value = it?.isPublic
                    })
            }
        }
    }
    /**
     * 查询是否收藏
     */
    fun isCollect() {
        CommunityDetailUtil.item?.id?.toInt()?.let { id ->
            viewModelScope.launch {
                CommunityLikeUtil.isCollect(id, callback = {
                    isCollect.value = it
                })
            }
        }
    }
    /**
     * 查询是否点赞
     */
    fun isLike() {
        CommunityDetailUtil.item?.id?.toInt()?.let { id ->
            viewModelScope.launch {
                CommunityLikeUtil.isLike(id, callback = {
                    isLike.value = it
                })
            }
        }
    }

}
