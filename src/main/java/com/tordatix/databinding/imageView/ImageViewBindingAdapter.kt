package com.tordatix.databinding.imageView

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.OooO0O0_2
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target as o0OoOo0_2
import com.tordatix.databinding.imageView.transformation.GrayscaleTransformation
import com.tordatix.databinding.imageView.transformation.LineTransformation
import com.tordatix.utils.dp2px
import kotlin.jvm.JvmStatic
import com.bumptech.glide.request.RequestListener as Oooo0_2
import o000OoOO.o000oOoO_2
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as o0000O00_2

object ImageViewBindingAdapter {
  private const val TAG = "ImageViewBindingAdapter"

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

  @BindingAdapter(
    value = ["load_url", "load_placeholder", "load_error"],
    requireAll = false
  )
  @JvmStatic
  fun ImageView.loadUrl(url: String, placeholder: Int? = null, error: Int? = null) {
    // The error and placeholder options are only set when the binding supplies them, because
    // requireAll is false.
    val options = o000oOoO_2().apply {
      if (error != null) OooOoO0(error)
      if (placeholder != null) o0Oo0oo(placeholder)
    }
    val builder = OooO0O0_2.Oooo000(this).OooO(placeholder) // 生成请求指令对象
    OooO0O0_2.Oooo000(this).OooOO0(url)// 加载URL
      .OooOO0O(options)// 传递配置项
      .o000Oo00(builder)// 传递生成的请求指令
      .o000OoO(this) // 加载图片
  }

  @BindingAdapter(
    value = ["load_circle", "load_placeholder", "load_error"],
    requireAll = false
  )
  @JvmStatic
  fun ImageView.loadCircleImage(model: Any?, placeholder: Int? = null, error: Int? = null) {
    val options = o000oOoO_2.o0000OO()
    if (error != null) options.OooOoO0(error)
    if (placeholder != null) options.o0Oo0oo(placeholder)
    // This second request is built from the placeholder model with its own options and chained in
    // through o000Oo00.
    val builder = OooO0O0_2.Oooo000(this).OooO(placeholder)
      .OooOO0O(o000oOoO_2().OooOOOO())
    OooO0O0_2.Oooo000(this).OooO0Oo(model)
      .OooOO0O(options)
      .o000Oo00(builder)
      .o000OoO(this)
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
    // radius is given in dp and converted to pixels before the transformation is built.
    val options = o000oOoO_2.o000OO(o0000O00_2(radius.dp2px()))
    if (error != null) options.OooOoO0(error)
    if (placeholder != null) options.o0Oo0oo(placeholder)

    OooO0O0_2.Oooo000(this).OooO0Oo(res)
      .OooOO0O(options)
      .o000OoO(this)
  }

  /**
   * Null when the view holds no drawable or a drawable that is not a BitmapDrawable.
   */
  fun ImageView.getBitmap(): Bitmap? {
    return (drawable as? BitmapDrawable)?.bitmap
  }

  fun ImageView.loadGrayscale(
    res: Any, placeholder: Int? = null, error: Int? = null,
    configure: (o000oOoO_2.() -> Unit)? = null
  ) {
    val options = o000oOoO_2.o000OO(GrayscaleTransformation())
    // configure runs before error and placeholder are applied, so non-null error or placeholder
    // values override what it set for them.
    configure?.invoke(options)
    if (error != null) options.OooOoO0(error)
    if (placeholder != null) options.o0Oo0oo(placeholder)
    OooO0O0_2.OooOooo(context)
      .OooO0Oo(res)
      .OooOO0O(options)
      .o000OoO(this)
  }

  fun ImageView.loadLine(
    res: Any, placeholder: Int? = null, error: Int? = null,
    actionLoadFinish: ((Bitmap?) -> Unit)? = null
  ) {
    val options = o000oOoO_2.o000OO(LineTransformation())
    if (error != null) options.OooOoO0(error)
    if (placeholder != null) options.o0Oo0oo(placeholder)
    OooO0O0_2.OooOooo(context)
      .OooO0Oo(res)
      .o000O0O(object : Oooo0_2<Drawable> {
        override fun onResourceReady(
          resource: Drawable,
          model: Any,
          target: o0OoOo0_2<Drawable>?,
          dataSource: DataSource,
          isFirstResource: Boolean,
        ): Boolean {
          // Only a BitmapDrawable yields a bitmap; any other drawable type passes null to the
          // callback.
          val bitmap = (resource as? BitmapDrawable)?.bitmap
          actionLoadFinish?.invoke(bitmap)
          // Returning false lets Glide go on and set the resource on the target as usual.
          return false
        }

        override fun onLoadFailed(
          e: GlideException?,
          model: Any?,
          target: o0OoOo0_2<Drawable>,
          isFirstResource: Boolean,
        ): Boolean {
          // Returning false on failure leaves the error drawable to Glide; the finish callback is
          // not called here.
          return false
        }
      })
      .OooOO0O(options)
      .o000OoO(this)
  }
}
