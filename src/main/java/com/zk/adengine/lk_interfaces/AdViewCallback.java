/*
 * Host-side contract that AdEngineFacade hands to the Engine at construction, covering lifecycle,
 * ad and touch events, and requests the engine makes of the host. Beyond the AdEventListener
 * events, it adds intents, closing, time and video progress, and event reporting. Two methods
 * return AdImageInfo, so the host supplies the bitmaps.
 */
package com.zk.adengine.lk_interfaces;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

public interface AdViewCallback {

    void onTimeUpdate(long time);

    void onDestroy();

    void onWebEvent(String name, int code, String data);

    /**
     * Carries one event split into a name and an argument array for each of its event, action,
     * target and extra parts.
     */
    void onEventDetails(String event, String[] eventArgs, String action, String[] actionArgs, String target, String extra, String[] targetArgs, String[] extraArgs);

    void onEventWithParams(String name, int first, int second, Map params);

    void onAdLoaded();

    void onAdShow(String name, int first, int second, int third, Map params);

    void onAdClose(String name, int first, int second, int third, Map params);

    void onAdClick(String name, int first, int second, int third, Map params);

    void onStartIntent(Intent intent);

    void onClose();

    /**
     * Unlike the notification methods, this returns a value: the bitmap for path, together with
     * its width and height.
     */
    AdImageInfo loadImage(String path, float scale, int flags);

    void onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY);

    void onViewReady(View view, Map params);

    void onUrlChanged(String url);

    void onRefresh();

    void onVideoProgress(String name, float progress, boolean flag, boolean otherFlag);

    void onTouchDown(MotionEvent event, int x, int y);

    void onTouchMove(MotionEvent event, int x, int y);

    void onTouchUp(MotionEvent event, int x, int y);

    void reportEvent(String event, String[] args);

    /**
     * The host allocates the bitmap at the given size and config and returns it wrapped with its
     * dimensions.
     */
    AdImageInfo createBitmap(int width, int height, Bitmap.Config config);
}
