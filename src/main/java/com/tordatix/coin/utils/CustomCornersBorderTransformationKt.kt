/*
 * Loads url into this ImageView through Glide with the given placeholder and error drawables. It
 * applies CustomCornersBorderTransformation with all four corners at 10dp and a zero-width border.
 */
@file:JvmName("CustomCornersBorderTransformationKt")

package com.tordatix.coin.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * 使用 CustomCornersBorderTransformation 加载图片，统一配置：
 * - 四角圆角：10 * density
 * - 边框线宽：0 * density
 * - 占位图/错误图：由参数传入
 */
fun ImageView.loadCustomCorners(
    url: String?,
    @DrawableRes placeholderResId: Int,
    @DrawableRes errorResId: Int,
) {
    val density = this.context.resources.displayMetrics.density
    // Converts dp to px: at density 3.0 the radius is 30px. borderWidth is 0, so the
    // transformation neither insets the image nor draws a stroke, and the -1 colour (opaque white)
    // has no effect.
    val cornerRadius = density * 10f
    val borderWidth = density * 0f

    Glide.with(this)
        .load(url)
        .placeholder(placeholderResId)
        .error(errorResId)
        .apply(
            RequestOptions.bitmapTransform(
                CustomCornersBorderTransformation(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    borderWidth,
                    -1,
                )
            )
        )
        .into(this)
}
