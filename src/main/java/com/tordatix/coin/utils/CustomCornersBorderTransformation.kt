/*
 * Glide transformation that draws the source bitmap into a new ARGB_8888 bitmap of the requested
 * size. The image is clipped to a rounded rectangle with its own radius per corner and inset by
 * borderWidth on every side. The same path is then stroked as a border when borderWidth is
 * positive. The pool argument is not used, so a new bitmap is allocated on every call.
 */
package com.tordatix.coin.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 自定义四角不同圆角 + 边框 的 Glide Transformation
 *
 * @param topLeft        左上角圆角半径（px）
 * @param topRight       右上角圆角半径（px）
 * @param bottomRight    右下角圆角半径（px）
 * @param bottomLeft     左下角圆角半径（px）
 * @param borderWidth    边框线宽（px），大于 0 时绘制边框
 * @param borderColor    边框颜色
 */
class CustomCornersBorderTransformation(
    private val topLeft: Float,
    private val topRight: Float,
    private val bottomRight: Float,
    private val bottomLeft: Float,
    private val borderWidth: Float,
    private val borderColor: Int,
) : BitmapTransformation() {

    public override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // drawBitmap with a null source rect stretches the whole source into rect, so the aspect
        // ratio is not kept.
        val output = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        // 内容区域：四边各缩进 borderWidth，为边框留出空间
        val rect = RectF(
            borderWidth,
            borderWidth,
            outWidth - borderWidth,
            outHeight - borderWidth,
        )

        // Path 的 radii 顺序：[左上x, 左上y, 右上x, 右上y, 右下x, 右下y, 左下x, 左下y]
        val radii = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft,
        )
        val path = Path().apply {
            addRoundRect(rect, radii, Path.Direction.CW)
        }

        // 绘制图片内容（裁剪成四角不同圆角）
        paint.isAntiAlias = true
        // Clears the new bitmap to fully transparent, so everything outside the clip path stays
        // see-through.
        canvas.drawARGB(0, 0, 0, 0)
        // save/restore keeps the clip limited to the image draw, so the border stroke below is not
        // clipped.
        canvas.save()
        canvas.clipPath(path)
        canvas.drawBitmap(toTransform, null, rect, paint)
        canvas.restore()

        // 绘制边框
        if (borderWidth > 0) {
            paint.color = borderColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = borderWidth
            paint.isAntiAlias = true
            // The stroke is centred on the path. With borderWidth 4, rect is inset 4px and the
            // stroke covers 2px outside and 2px inside the path, so the outermost 2px ring stays
            // transparent.
            canvas.drawPath(path, paint)
        }

        return output
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key bytes are a fixed string and do not depend on the corner radii, border width or
        // colour.
        messageDigest.update("custom_corners_border".toByteArray())
    }
}
