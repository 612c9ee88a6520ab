package com.tordatix.databinding.imageView.transformation

import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that turns the image into line art: a pixel whose brightness differs from
 * its right or lower neighbour by more than [threshold] becomes opaque black (the colour that
 * BitmapUtil.getPath traces), every other pixel transparent.
 */
class LineTransformation(private val threshold: Int = 40) : BitmapTransformation() {

    companion object {
        private const val ID = "com.tordatix.databinding.imageView.transformation.LineTransformation"
    }

    private fun gray(c: Int) = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = toTransform.width
        val h = toTransform.height
        val pixels = IntArray(w * h)
        toTransform.getPixels(pixels, 0, w, 0, 0, w, h)
        val out = IntArray(w * h)
        for (y in 0 until h) {
            for (x in 0 until w) {
                val g = gray(pixels[y * w + x])
                val right = if (x + 1 < w) gray(pixels[y * w + x + 1]) else g
                val below = if (y + 1 < h) gray(pixels[(y + 1) * w + x]) else g
                val edge = Math.abs(g - right) > threshold || Math.abs(g - below) > threshold
                out[y * w + x] = if (edge) Color.BLACK else Color.TRANSPARENT
            }
        }
        val result = pool.get(w, h, Bitmap.Config.ARGB_8888)
        result.setPixels(out, 0, w, 0, 0, w, h)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + threshold).toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?) = other is LineTransformation && other.threshold == threshold

    override fun hashCode() = ID.hashCode() + threshold
}
