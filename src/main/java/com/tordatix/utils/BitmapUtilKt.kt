/*
 * Extension wrappers that let a Bitmap call BitmapUtil's helpers on itself, forwarding the
 * receiver and arguments with the same defaults. Receiver recycling and same-instance results
 * therefore carry over.
 */
package com.tordatix.utils

import android.graphics.Bitmap
import android.graphics.Path

/**
 * 存储到相册分组文件中
 */
fun Bitmap.saveToAlbum(
    fileName: String,
    subDir: String? = null,
    function: ((Boolean) -> Unit)? = null
) {
    BitmapUtil.saveToAlbum(this, fileName, subDir, function)
}

/**
 * 灰色
 */
fun Bitmap.convertToGrayscale() = BitmapUtil.convertToGrayscale(this)

fun Bitmap.saveBitmapInExternal(
    fileName: String = System.currentTimeMillis().toString() + ".png",
    subDir: String? = null,
    quality: Int = 75,
    action: (String) -> Unit
) {
    // The timestamp default is evaluated on each call here, so each save gets a new name unless
    // fileName is given.
    BitmapUtil.saveBitmapInExternal(this, fileName, subDir, quality, action)
}

/**
 * @param path 旋转角度获取的文件路径
 */
fun Bitmap.rotate(path: String) = BitmapUtil.rotateBitmap(this, path)

/**
 * 图像分割，获取图像的边沿
 */
fun Bitmap.getPath() = BitmapUtil.getPath(this)

/**
 * Returns the receiver itself when its JPEG already fits in 32KB.
 */
fun Bitmap.toBitmapForWeChat() = BitmapUtil.processBitmapForWeChat(this)

/**
 * May return the receiver itself when it already has the requested ratio.
 */
fun Bitmap.crop(ratioWidth: Int = 4, ratioHeight: Int = 3) = BitmapUtil.crop(this, ratioWidth, ratioHeight)
