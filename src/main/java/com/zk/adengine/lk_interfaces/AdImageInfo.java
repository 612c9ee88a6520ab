/*
 * Pairs a Bitmap with its size, as returned by AdViewCallback's loadImage and createBitmap.
 */
package com.zk.adengine.lk_interfaces;

import android.graphics.Bitmap;

public interface AdImageInfo {

    int getHeight();

    int getWidth();

    Bitmap getBitmap();

}
