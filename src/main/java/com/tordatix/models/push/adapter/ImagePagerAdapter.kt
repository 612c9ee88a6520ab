/*
 * Supplies the pages of a pager showing a list of image URLs, and a null list gives no pages. Each
 * page inflates item_image_pager and loads its URL with Glide. FIT_CENTER together with
 * adjustViewBounds lets the ImageView's height follow the image's aspect ratio instead of the
 * page's size.
 */
package com.tordatix.models.push.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rainy.base.community.R
import com.tordatix.models.push.view.AutoHeightViewPager2

/**
 * 图片滚动查看适配器
 */
class ImagePagerAdapter(
    private val imageUrls: List<String>?,
    private var viewPager: AutoHeightViewPager2? = null
) : RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_image_pager, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // This line runs only when imageUrls is non-null, because a null list reports zero items
        // and no page is ever bound.
        val imageUrl = imageUrls?.get(position)
        
        // 配置ImageView使用自适应高度
        holder.imageView.apply {
            // 使用fitCenter保持图片比例，自适应高度
            scaleType = ImageView.ScaleType.FIT_CENTER
            // 设置adjustViewBounds为true，让ImageView根据图片自适应
            adjustViewBounds = true
        }
        
        // Placeholder and error share one drawable, so a failed load looks the same as a load
        // still in progress.
        Glide.with(holder.imageView.context)
            .load(imageUrl)
            .error(R.mipmap.ic_no_comments)
            .placeholder(R.mipmap.ic_no_comments)
            .into(holder.imageView)
    }

    /**
     * A null list counts as empty, not as an error.
     */
    override fun getItemCount(): Int = imageUrls?.size ?: 0

    fun setViewPager(viewPager: AutoHeightViewPager2) {
        this.viewPager = viewPager
    }

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The ImageView is looked up once per holder and reused on every rebind.
         */
        val imageView: ImageView = view.findViewById(R.id.image)
    }
}
