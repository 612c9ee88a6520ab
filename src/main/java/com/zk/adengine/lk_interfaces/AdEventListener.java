/*
 * Callbacks for events from one created ad view; AdEngineFacade.createView passes an instance to
 * the engine together with the file path. Every method here also appears with the same signature
 * in AdViewCallback.
 */
package com.zk.adengine.lk_interfaces;

import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

public interface AdEventListener {

    void onWebEvent(String name, int code, String data);

    /**
     * The Map parameters here and below are raw types, so implementations get untyped keys and
     * values.
     */
    void onEventWithParams(String name, int first, int second, Map params);

    void onAdLoaded();

    void onAdShow(String name, int first, int second, int third, Map params);

    void onAdClose(String name, int first, int second, int third, Map params);

    void onAdClick(String name, int first, int second, int third, Map params);

    void onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY);

    void onViewReady(View view, Map params);

    void onUrlChanged(String url);

    void onRefresh();

    void onTouchDown(MotionEvent event, int x, int y);

    void onTouchMove(MotionEvent event, int x, int y);

}
