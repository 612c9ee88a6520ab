/*
 * Shows native ads from an injected ATNative handler in RecyclerView rows whose adType is 1. On
 * bind, a row with no ad takes the handler's current ad, and a new request is fired to refill it.
 * Rows that still have no ad collapse to zero size. Bound ads go into a hash-keyed map so the host
 * can pause or resume them together, and new ads go into a list capped at 20 whose oldest entry is
 * destroyed. The host must set the handler, actionLoadSuccess and actionRemove before use, and
 * call onDestroy to release the ads.
 */
package com.tordatix.base.view.rv

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.rainy.base.R
import com.rainy.base.databinding.ItemAdRyNativeBinding
import com.tordatix.base.enums.AdRyType
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase
import com.tordatix.log.KLog
import com.tordatix.topon.utils.AdActivityState
import com.tordatix.topon.utils.AdUtils
import app.values.alt.AltCodes
import java.util.concurrent.ConcurrentHashMap

class AdNativeItem<T : AdRyType> : ItemTypeBinderBase<T>(AltCodes.VALUE_9, R.layout.item_ad_ry_native) {
    /**
     * Called from adListener.onNativeAdLoaded. It is lateinit, so it must be assigned before any
     * load completes. The new ad only reaches a row when a later bind finds that row's nativeAd
     * null.
     */
    lateinit var actionLoadSuccess:() -> Unit
    /**
     * Receives the row's current adapter position when the ad's close button is pressed. The host
     * is expected to remove that row.
     */
    lateinit var actionRemove:(Int) -> Unit

    private val TAG = "AdNativeItem"
    
    /**
     * Holds the ads currently bound to visible rows, keyed by the hashCode string of each ad.
     * onPause and onResume act only on these entries.
     */
    private var mImpressionAdMap = ConcurrentHashMap<String, NativeAd>()
    
    /**
     * Holds beans in the order their ads were first assigned. limitAdSize caps its length.
     */
    private val mNativeAdBeanList = ArrayList<T>(5)
    private val limitAdSize = 20
    
    fun setNativeAdHandler(nativeAdHandler: ATNative) {
        mATNativeHandler = nativeAdHandler
    }
    /**
     * This is lateinit, so binding a row before setNativeAdHandler throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mATNativeHandler: ATNative

    /**
     * 缓存控制，超出限制时从头部移除
     */
    private fun controlNativeAdCacheSize(type: T, isNewAd:Boolean){
        // Only a freshly assigned ad is added, so rebinding the same bean does not add it twice.
        if(isNewAd && type.nativeAd != null) {
            mNativeAdBeanList.add(type)
            KLog.i("缓存控制: 新增广告到缓存池，当前缓存数量 ${mNativeAdBeanList.size}")
        }
        // Removes at most one bean per call. Because each call adds at most one, the list stays at
        // the cap: the 21st new ad makes the size 21, the head is destroyed, and the size returns
        // to 20. The head is removed only while it still holds an ad.
        if(mNativeAdBeanList.size > limitAdSize){
            val oldBean = mNativeAdBeanList[0]
            if(oldBean.nativeAd != null){
                mNativeAdBeanList.removeAt(0)
                oldBean.nativeAd?.destory()
                KLog.i("缓存控制: 移除最旧广告 ${oldBean.nativeAd?.hashCode()}，当前缓存数量 ${mNativeAdBeanList.size}")
                // Nulling the ad makes a later bind of this bean take a fresh ad from the handler.
                oldBean.nativeAd = null
            }
        }
    }

    private fun getRecycleViewData(holder: DiffAdapter.ViewHolder):T?{
        // The tag is set only for rows that rendered an ad, so collapsed rows return null here.
        val tag = holder.itemView.getTag(R.id.tag_ad_data)
        return tag as? T
    }

    private fun setRecycleViewData(holder: DiffAdapter.ViewHolder, data: T){
        holder.itemView.setTag(R.id.tag_ad_data, data)
    }

    /**
     * 监听广告加载回调
     */
    val adListener: ATNativeNetworkListener = object : ATNativeNetworkListener {
        override fun onNativeAdLoadFail(error: AdError?) {
            // Ends the request begun in onBindViewHolder on both failure and success.
            AdActivityState.endRequest()
            KLog.e("广告加载失败")
        }

        override fun onNativeAdLoaded() {
            AdActivityState.endRequest()
            KLog.i(TAG, "广告加载完成")
            actionLoadSuccess()
        }
    }


    /**
     * Only beans with adType 1 reach this binder. AdNormal handles adType 0.
     */
    override fun canBinder(position: Int, data: T) = data.adType == 1

    override fun onBindViewHolder(viewDataBinding: ViewDataBinding, position: Int, recycleViewDataBean: T, viewHolder: DiffAdapter.ViewHolder) {
        if (viewDataBinding !is ItemAdRyNativeBinding) return
        var isNewAd = false
        // 广告请求逻辑
        if(recycleViewDataBean.nativeAd == null) {
            // The handler's current ad may be null. That case is handled by the hidden branch
            // below.
            recycleViewDataBean.nativeAd = mATNativeHandler.nativeAd
            isNewAd = true
        }
        // isNewAd is true whenever the bean arrived without an ad. So a request fires for each
        // such bind, even when the handler just supplied one, to refill its pool.
        if (isNewAd || recycleViewDataBean.nativeAd == null) {
            KLog.i("onBindViewHolder: 发起新广告请求，位置 $position")
            AdActivityState.beginRequest()
            mATNativeHandler.makeAdRequest()
        }

        controlNativeAdCacheSize(recycleViewDataBean, isNewAd)

        // 数据绑定和视图渲染
        if (recycleViewDataBean.nativeAd == null) {
            // 无广告时隐藏视图
            KLog.i("onBindViewHolder: 无可用广告，隐藏视图，位置 $position")
            // GONE alone would still leave the row's layout size, so the size is zeroed as well.
            viewHolder.itemView.visibility = View.GONE
            val layoutParams = viewHolder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.height = 0
            layoutParams.width = 0
            viewHolder.itemView.layoutParams = layoutParams
        } else {
            // 有广告时显示视图并渲染
            KLog.i("onBindViewHolder: 展示广告 ${recycleViewDataBean.nativeAd?.hashCode() ?: 0}，位置 $position")
            viewHolder.itemView.visibility = View.VISIBLE
            val layoutParams = viewHolder.itemView.layoutParams as RecyclerView.LayoutParams
            // Restores the normal size, because this holder may have been collapsed on an earlier
            // bind.
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT

            // Lets itemViewRecycled find the bean when the holder is recycled.
            setRecycleViewData(viewHolder, recycleViewDataBean)
            mImpressionAdMap[recycleViewDataBean.nativeAd!!.hashCode().toString()] = recycleViewDataBean.nativeAd!!
            renderAdView(recycleViewDataBean.nativeAd, viewDataBinding, position)
        }
    }

    /**
     * 渲染广告视图
     */
    private fun renderAdView(ad: NativeAd?, binding: ItemAdRyNativeBinding, position: Int) {
        if (ad == null) return
        KLog.i("renderAdView: 开始渲染广告视图 ${ad.hashCode()}，位置 $position")

        // Listeners are reattached on every render. The logged position is the one captured at
        // bind time.
        ad.setNativeEventListener(object : ATNativeEventListener {
            override fun onAdImpressed(p0: ATNativeAdView?, info: ATAdInfo?) {
                // 广告被展示时通知
                AdActivityState.beginShow()
                KLog.i("广告展示回调: ${info?.getNetworkFirmId()} 广告ID ${info?.getAdsourceId()}")
                AdUtils.printShowEcpmInfo(info = info, type = 1)
            }
            
            override fun onAdClicked(p0: ATNativeAdView?, info: ATAdInfo?) {
                // 用户点击广告时通知
                KLog.i("广告点击回调: ${info?.getNetworkFirmId()} 广告ID ${info?.getAdsourceId()}")
                AdUtils.printShowEcpmInfo(info = info, type = 1)
            }

            override fun onAdVideoStart(p0: ATNativeAdView?) {}
            override fun onAdVideoProgress(p0: ATNativeAdView?, progress: Int) {}
            override fun onAdVideoEnd(p0: ATNativeAdView?) {}
        })

        // 设置广告关闭事件监听器，用于处理用户点击广告关闭按钮时的响应
        ad.setDislikeCallbackListener(object : ATNativeDislikeListener() {
            override fun onAdCloseButtonClick(p0: ATNativeAdView?, info: ATAdInfo?) {
                // 标记广告展示结束
                AdActivityState.endShow()

                KLog.i("用户点击关闭按钮，移除位置 $position")
                // Looks up the row's current adapter position, since rows may have shifted after binding.
                val currentPosition = (binding.root.parent as? RecyclerView)?.getChildAdapterPosition(binding.root) ?: RecyclerView.NO_POSITION
                // NO_POSITION means the row is detached or its position is pending, so nothing is
                // removed.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    removeAdView(currentPosition)
                }
            }
        })

        try {
            // The holder may still contain a previous ad's views.
            binding.flParentAdContainer.removeAllViews()
            // Express ads render into the container first. prepare is called for both kinds of ad.
            if (ad.isNativeExpress) {
                ad.renderAdContainer(binding.flParentAdContainer, null)
            }
            ad.prepare(binding.flParentAdContainer, null)
            // Pairs with the onPause call in itemViewRecycled when the ad is rebound.
            ad.onResume()

            KLog.i("renderAdView: 广告视图渲染完成 ${ad.hashCode()}")
        } catch (e: Exception) {
            KLog.e("渲染广告异常: ${e.message}")
        }
    }

    /**
     * 视图被回收时清理广告资源
     */
    override fun itemViewRecycled(viewHolder: DiffAdapter.ViewHolder) {
        super.itemViewRecycled(viewHolder)
        val data = getRecycleViewData(viewHolder)
        if (data != null) {
            // The two-argument remove deletes the entry only while the key still maps to this ad,
            // so a newer ad with the same key survives.
            mImpressionAdMap.remove((data.nativeAd?.hashCode() ?: 0).toString(), data.nativeAd)
            KLog.i("itemViewRecycled: 从展示记录移除广告 ${data.nativeAd?.hashCode() ?: 0}")
            // The ad is paused, not destroyed. It stays on the bean, so rebinding reuses it.
            data.nativeAd?.onPause()
            // 标记广告展示结束
            AdActivityState.endShow()
            KLog.i("itemViewRecycled: 回收广告视图，广告哈希值 ${data.nativeAd?.hashCode() ?: "null"}")
        }
    }

    /**
     * Destroys and nulls the ad of every bean in the list, clears the impression map, and closes
     * the show and request states.
     */
    fun onDestroy(mData: MutableLiveData<List<T>>) {
        // 广告资源销毁与状态重置
        AdActivityState.endShow()
        AdActivityState.endRequest()
        KLog.i("onDestroy: 清理 ${mData.value?.size ?: 0} 个广告数据")
        mData.value?.forEach {
            it.nativeAd?.destory()

            KLog.i("onDestroy: 已销毁广告 ${it.nativeAd?.hashCode()}")
            it.nativeAd = null
        }
        mImpressionAdMap.clear()
        KLog.i("onDestroy: 展示记录已清空")
    }

    fun onPause() {
        // 暂停广告
        KLog.i("onPause: 暂停 ${mImpressionAdMap.size} 个原生广告")
        // Reaches only ads in the impression map, which recycling has not removed.
        mImpressionAdMap.values.forEach {
            it.onPause()
        }
    }

    fun onResume() {
        // 恢复广告
        KLog.i("onResume: 恢复 ${mImpressionAdMap.size} 个原生广告")
        mImpressionAdMap.values.forEach {
            it.onResume()
        }
    }


    fun removeAdView(position: Int) {
        KLog.i("removeAdView: 正在移除位置 $position 的广告")
        actionRemove(position)
    }
}
