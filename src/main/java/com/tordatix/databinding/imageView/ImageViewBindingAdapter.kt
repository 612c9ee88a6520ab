/*
 * Binds Glide loading and plain image setting to ImageView attributes for data binding, and adds
 * extension helpers that are called from code. Each loader builds a RequestOptions with its
 * transformation, adds any non-null error and placeholder resources, and starts a Glide request
 * into the view. The URL and circle loaders also chain a second request for the placeholder as a
 * thumbnail. loadLine reports the loaded bitmap through a listener.
 */
package com.tordatix.databinding.imageView

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.tordatix.databinding.imageView.transformation.GrayscaleTransformation
import com.tordatix.databinding.imageView.transformation.LineTransformation
import com.tordatix.utils.dp2px
import kotlin.jvm.JvmStatic
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object ImageViewBindingAdapter {
  private const val TAG = "ImageViewBindingAdapter"

  /**
   * Shares android:src with setBitmap; data binding picks between them by the bound value's type,
   * an Int resource id or a Bitmap.
   */
  @BindingAdapter("android:src")
  @JvmStatic
  fun ImageView.setSrc(resId: Int) {
    setImageResource(resId)
  }

  @BindingAdapter("android:src")
  @JvmStatic
  fun ImageView.setBitmap(bitmap: Bitmap) {
    setImageBitmap(bitmap)
  }

  /**
   * With requireAll false, this adapter also runs when the layout sets only some of these
   * attributes.
   */
  @BindingAdapter(
    value = ["load_url", "load_placeholder", "load_error"],
    requireAll = false
  )
  @JvmStatic
  fun ImageView.loadUrl(url: String, placeholder: Int? = null, error: Int? = null) {
    val options = RequestOptions().apply {
      if (error != null) this.error(error)
      if (placeholder != null) this.placeholder(placeholder)
    }
    // The placeholder resource is loaded as its own request and chained as the thumbnail, so it
    // shows while the URL loads.
    val builder = Glide.with(this).load(placeholder) // 生成请求指令对象
    Glide.with(this).load(url)// 加载URL
      .apply(options)// 传递配置项
      .thumbnail(builder)// 传递生成的请求指令
      .into(this) // 加载图片
  }

  @BindingAdapter(
    value = ["load_circle", "load_placeholder", "load_error"],
    requireAll = false
  )
  @JvmStatic
  fun ImageView.loadCircleImage(model: Any?, placeholder: Int? = null, error: Int? = null) {
    val options = RequestOptions().circleCrop()
    if (error != null) options.error(error)
    if (placeholder != null) options.placeholder(placeholder)
    // This second request is built from the placeholder model with its own options and chained in
    // as the thumbnail.
    val builder = Glide.with(this).load(placeholder)
      .apply(RequestOptions().circleCrop())
    Glide.with(this).load(model)
      .apply(options)
      .thumbnail(builder)
      .into(this)
  }

  @BindingAdapter(
    value = ["load_rounded", "load_radius", "load_placeholder", "load_error"],
    requireAll = false
  )
  @JvmStatic
  fun ImageView.loadRoundedCorners(
    res: Any,
    radius: Int,
    placeholder: Int? = null,
    error: Int? = null
  ) {
    // load_radius goes through dp2px before RoundedCorners receives it.
    val options = RequestOptions().transform(RoundedCorners(radius.dp2px()))
    if (error != null) options.error(error)
    if (placeholder != null) options.placeholder(placeholder)

    Glide.with(this).load(res)
      .apply(options)
      .into(this)
  }

  /**
   * Returns null when the view holds no drawable, or holds a drawable that is not a
   * BitmapDrawable.
   */
  fun ImageView.getBitmap(): Bitmap? {
    return (drawable as? BitmapDrawable)?.bitmap
  }

  fun ImageView.loadGrayscale(
    res: Any, placeholder: Int? = null, error: Int? = null,
    configure: (RequestOptions.() -> Unit)? = null
  ) {
    val options = RequestOptions().transform(GrayscaleTransformation())
    // configure runs before the error and placeholder arguments are applied, so non-null arguments
    // override whatever configure set for them.
    configure?.invoke(options)
    if (error != null) options.error(error)
    if (placeholder != null) options.placeholder(placeholder)
    // The request is tied to the view's context rather than the view itself, unlike the binding
    // adapters above.
    Glide.with(context)
      .load(res)
      .apply(options)
      .into(this)
  }

  fun ImageView.loadLine(
    res: Any, placeholder: Int? = null, error: Int? = null,
    actionLoadFinish: ((Bitmap?) -> Unit)? = null
  ) {
    val options = RequestOptions().transform(LineTransformation())
    if (error != null) options.error(error)
    if (placeholder != null) options.placeholder(placeholder)
    Glide.with(context)
      .load(res)
      .listener(object : RequestListener<Drawable> {
        override fun onResourceReady(
          resource: Drawable,
          model: Any,
          target: Target<Drawable>?,
          dataSource: DataSource,
          isFirstResource: Boolean,
        ): Boolean {
          // bitmap is null when Glide delivers a resource that is not a BitmapDrawable.
          val bitmap = (resource as? BitmapDrawable)?.bitmap
          actionLoadFinish?.invoke(bitmap)
          // Returning false lets Glide still set the drawable on this view after the callback.
          return false
        }

        override fun onLoadFailed(
          e: GlideException?,
          model: Any?,
          target: Target<Drawable>,
          isFirstResource: Boolean,
        ): Boolean {
          // actionLoadFinish is not called on failure; returning false leaves Glide to show the
          // error drawable.
          return false
        }
      })
      .apply(options)
      .into(this)
  }
}
