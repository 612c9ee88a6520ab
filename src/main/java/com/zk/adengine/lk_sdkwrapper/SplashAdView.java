/*
 * Splash ad that, after the base AdView is built, may put a full-size background image from bj.jpg
 * under resPath behind any later children, then reports a skip duration to the preload listener.
 * The decoded bitmap is kept in a field so destroy can recycle it after the base cleanup.
 */
package com.zk.adengine.lk_sdkwrapper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.wrapper.ZkViewSDK;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SplashAdView extends AdView {

    public Bitmap backgroundBitmap;

    public SplashAdView(Activity activity, Context ctx, int location_type, String app_id,
                        HashMap<ZkViewSDK.KEY, Object> settings,
                        int widgetId, Map logParams, ZkViewSDK.ActionCallBack callBack) {
        super(activity, ctx, location_type, app_id, settings, widgetId, logParams, callBack);
        //如果存在no_first_draw文件，不加载背景图;
        File noFirstDraw = new File(resPath + "no_first_draw");

        if (!noFirstDraw.exists()) {
            showBackgroundImage();
        }

        preloadAd();
    }

    public final void preloadAd() {
        if (preloadListener == null) {
            return;
        }
        Map map = new HashMap();
        int skipTime;
        final HashMap<ZkViewSDK.KEY, Object> params = settings;
        Object obj;
        // A skip time given as an Integer is in seconds, so 5 becomes 5000 ms. Any other type or a
        // missing key falls back to 6000 ms when an isVideo marker file exists, and to 4000 ms
        // otherwise.
        if (params != null && (obj = params.get(ZkViewSDK.KEY.KEY_SKIP_TIME)) instanceof Integer) {
            skipTime = ((Integer) obj).intValue() * 1000;
        } else {
            File exists = new File(resPath + "isVideo");
            skipTime = exists.exists() ? 6 * 1000 : 4 * 1000;
        }
        map.put(ZkViewSDK.PreloadKeys.SKIP_DURATION, skipTime);
        preloadListener.preLoadInfo(adKey, map);
    }

    public final void showBackgroundImage() {
        try {
            ImageView imageView = new ImageView(context);
            // decodeFile returns null for a missing or unreadable file; the null bitmap is still
            // set and the ImageView is still added. Errors such as running out of memory are
            // silently dropped.
            Bitmap bitmap = BitmapFactory.decodeFile(resPath + "bj.jpg");
            this.backgroundBitmap = bitmap;
            imageView.setImageBitmap(bitmap);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } catch (Throwable e) {
        }
    }

    @Override
    public synchronized void destroy() {
        super.destroy();
        try {
            // The null check and the isRecycled guard let destroy run more than once without
            // recycling twice.
            if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
                backgroundBitmap.recycle();
                backgroundBitmap = null;
            }
        } catch (Throwable e1) {
        }
    }


}
