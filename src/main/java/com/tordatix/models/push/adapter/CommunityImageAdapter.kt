/*
 * Shows a post's images in a RecyclerView, with the list and the single-image mode fixed at
 * construction. When isSingleImage is set, bind loads the one image with rounded corners through a
 * custom Glide target. That target chooses the scale type and alignment from the image's aspect
 * ratio. Otherwise each cell is center-cropped. Click and long-click callbacks are stored on the
 * adapter and read when the event fires, so callers can set them before or after binding.
 */
package com.tordatix.models.push.adapter

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.rainy.base.community.R
import com.rainy.base.community.databinding.ItemCommunityImageBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * 动态图片列表适配器
 */
class CommunityImageAdapter(
    private val images: List<String>,
    private val isSingleImage: Boolean = false
) : RecyclerView.Adapter<CommunityImageAdapter.ImageViewHolder>() {

    /**
     * Both listeners stay null until set, and a tap before then does nothing. They take no
     * arguments, so the callback cannot tell which image was touched.
     */
    private var onImageClickListener: (() -> Unit)? = null
    private var onImageLongClickListener: (() -> Unit)? = null

    fun setOnImageClickListener(listener: () -> Unit) {
        this.onImageClickListener = listener
    }

    fun setOnImageLongClickListener(listener: () -> Unit) {
        this.onImageLongClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemCommunityImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // position always comes from getItemCount, so it stays inside images.
        holder.bind(images[position], position)
    }

    override fun getItemCount(): Int = images.size

    /**
     * The holder is inner so that bind can read isSingleImage and the adapter's listener fields
     * directly.
     */
    inner class ImageViewHolder(
        val binding: ItemCommunityImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        /**
         * cornerRadius converts 12dp to pixels; at density 3.0 it is 36px, and at 1.5 it is 18px.
         */
        fun bind(imageUrl: String, position: Int) {
            // 设置图片URL
            binding.setImageUrl(imageUrl)

            // 圆角半径（12dp）
            val cornerRadius = (12 * binding.root.context.resources.displayMetrics.density).toInt()

            // 加载图片，单图时带圆角
            if (isSingleImage) {
                // In single-image mode the drawable goes to the overridden setResource instead of
                // straight to the view, so its shape can change the layout first.
                Glide.with(binding.root.context)
                    .load(imageUrl)
                    .transform(RoundedCorners(cornerRadius))
                    .placeholder(R.mipmap.ic_no_comments)
                    .error(R.mipmap.ic_no_comments)
                    .into(object : DrawableImageViewTarget(binding.ivImage) {
                        // A null resource is skipped, so the view keeps whatever drawable it
                        // already shows.
                        override fun setResource(resource: Drawable?) {
                            resource?.let {
                                // 获取图片的原始宽高
                                val drawableWidth = it.intrinsicWidth
                                // Drawables without an intrinsic size report -1, which fails the
                                // check below and leaves the scale type and gravity unchanged.
                                val drawableHeight = it.intrinsicHeight
                                
                                // 如果能获取到宽高，根据图片比例决定显示方式
                                if (drawableWidth > 0 && drawableHeight > 0) {
                                    // Worked cases: 800x600 gives 1.33, which is wide and uses
                                    // FIT_CENTER; 600x800 gives 0.75, and a square image gives
                                    // 1.0, which both take the FIT_START branch.
                                    val aspectRatio = drawableWidth.toFloat() / drawableHeight.toFloat()
                                    
                                    if (aspectRatio > 1.0f) {
                                        // 宽图（宽度大于高度）：使用 fitCenter 居中显示
                                        binding.ivImage.scaleType = ImageView.ScaleType.FIT_CENTER
                                    } else {
                                        // 长图或竖图（高度大于等于宽度）：使用 fitStart 靠左显示
                                        binding.ivImage.scaleType = ImageView.ScaleType.FIT_START
                                        // 设置布局对齐方式为靠左
                                        val layoutParams = binding.ivImage.layoutParams
                                        // Gravity is applied only when the parent supplied
                                        // FrameLayout params; setting layoutParams again makes the
                                        // view request a new layout.
                                        if (layoutParams is FrameLayout.LayoutParams) {
                                            layoutParams.gravity = Gravity.START
                                            binding.ivImage.layoutParams = layoutParams
                                        }
                                    }
                                }
                                
                                // 设置图片
                                binding.ivImage.setImageDrawable(it)
                            }
                        }
                    })
            } else {
                // In multi-image mode Glide targets the view directly and center-crops into the
                // cell, with no corner transform.
                Glide.with(binding.root.context)
                    .load(imageUrl)
                    .centerCrop()
                    .error(R.mipmap.ic_no_comments)
                    .placeholder(R.mipmap.ic_no_comments)
                    .into(binding.ivImage)
            }

            // 设置点击事件
            binding.ivImage.setOnClickListener {
                // The listener is read when the tap happens, not at bind time, so a listener set
                // later still applies to rows already bound.
                onImageClickListener?.invoke()
            }
            
            // 设置长按事件
            binding.ivImage.setOnLongClickListener {
                onImageLongClickListener?.invoke()
                // Consuming the long press stops a click from also firing when the finger lifts.
                true // 返回 true 表示事件已消费
            }
        }
    }
}
