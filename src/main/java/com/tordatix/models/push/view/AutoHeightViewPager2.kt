/*
 * Hosts a ViewPager2 that fills this FrameLayout and pins the frame's height to one value derived
 * from page images. The height starts unset (0). It is computed from the pages that currently have
 * a bound view holder: each page's ImageView drawable is scaled by its aspect ratio to the frame's
 * width and capped at 60% of the screen height, and the largest result wins. The computation is
 * tried on each measure, on page selection and after notifyImageLoaded. Once a positive height is
 * stored it is no longer tried, and every measure uses an exact height spec.
 */
package com.tordatix.models.push.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.rainy.base.community.R
import com.tordatix.log.KLog

class AutoHeightViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    private val viewPager2 = ViewPager2(context)
    /**
     * Zero means not yet computed. Once positive it is never reset here, so later pages cannot
     * change it.
     */
    private var fixedHeight = 0
    
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // 如果高度还没有计算，则计算
            if (fixedHeight == 0) {
                calculateMaxHeight()
            }
        }
    }
    
    init {
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.CENTER
        }
        addView(viewPager2, params)
        
        // 注册页面变化监听
        viewPager2.registerOnPageChangeCallback(pageChangeCallback)
    }
    
    /**
     * Only positions that findViewHolderForAdapterPosition returns contribute, so pages that are
     * not bound are skipped. With no adapter or no usable image, the stored height stays 0.
     */
    private fun calculateMaxHeight() {
        val adapter = viewPager2.adapter ?: return
        var maxHeight = 0
        
        // 获取所有项目
        val itemCount = adapter.itemCount
        for (i in 0 until itemCount) {
            try {
                // 获取ViewPager2内部的RecyclerView
                val recyclerView = viewPager2.getChildAt(0)

                // 尝试获取这个位置的视图
                val viewHolder = (recyclerView as? androidx.recyclerview.widget.RecyclerView)?.findViewHolderForAdapterPosition(i)
                val view = viewHolder?.itemView

                if (view != null) {
                    // 测量此项的高度
                    val imageView = view.findViewById<ImageView>(R.id.image)
                    if (imageView?.drawable != null) {
                        // 获取图片宽高比，使用实际宽度计算高度
                        val drawable = imageView.drawable
                        // measuredWidth comes from the last finished measure, so during the first
                        // onMeasure it is 0 and every image yields height 0. Example: width 1080
                        // and an 800x600 drawable give 810; on a 2400 px tall screen the cap is
                        // 1440, so 810 is kept.
                        val imageWidth = measuredWidth.toFloat()
                        val imageHeight = imageWidth * (drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth)

                        // 限制最大高度不超过屏幕高度的60%
                        val viewportHeight = (resources.displayMetrics.heightPixels * 0.6).toInt()
                        val cappedHeight = minOf(imageHeight.toInt(), viewportHeight)

                        if (cappedHeight > maxHeight) {
                            maxHeight = cappedHeight
                        }
                    }
                }
            } catch (e: Exception) {
                // A failing position is logged and skipped, and the loop goes on with the next
                // one.
                KLog.e("AutoHeightViewPager2", "Error getting view height: ${e.message}")
            }
        }
        
        // 如果计算出了最大高度，使用它
        if (maxHeight > 0) {
            fixedHeight = maxHeight
            // Starts a new measure pass so onMeasure applies the stored height as EXACTLY.
            requestLayout()
        }
    }
    
    // ViewPager2使用代理访问
    fun getAdapter(): RecyclerView.Adapter<*>? = viewPager2.adapter
    
    /**
     * Does not clear fixedHeight, so a height computed for an earlier adapter keeps applying.
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        viewPager2.adapter = adapter
    }
    
    fun getCurrentItem(): Int = viewPager2.currentItem
    
    fun setCurrentItem(item: Int) {
        viewPager2.currentItem = item
    }
    
    // 在图片加载完成后调用，用于更新高度
    fun notifyImageLoaded(position: Int) {
        // 如果高度还没有计算，则计算
        if (fixedHeight == 0) {
            // Posted to the view's message queue, so it runs after the current call returns. The
            // position argument is not used.
            post {
                calculateMaxHeight()
            }
        }
    }
    
    // ViewPager监听管理
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 移除页面变化监听
        viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
    }
    
    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightMeasureSpec = heightMeasureSpec
        
        // The width spec is passed through unchanged; only the height becomes exact.
        if (fixedHeight > 0) {
            // 如果已经有固定高度，使用它
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY)
        } else {
            // 尝试计算新高度
            calculateMaxHeight()
            
            if (fixedHeight > 0) {
                newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY)
            }
        }
        
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        viewPager2.registerOnPageChangeCallback(callback)
    }

    fun unregisterOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        viewPager2.unregisterOnPageChangeCallback(callback)
    }
}
