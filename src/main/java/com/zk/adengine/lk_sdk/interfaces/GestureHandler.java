/*
 * Gesture handling split into fling, scroll, and drag start, move and end, plus reset and release;
 * onDragStart and canScroll answer with booleans.
 */
package com.zk.adengine.lk_sdk.interfaces;

public interface GestureHandler {
    void onFling(float velocityX, float velocityY);
    
    void onScroll(float distanceX, float distanceY);
    
    boolean canScroll();


    boolean onDragStart(float x, float y);
    
    void onDragMove(float x, float y);
    
    void onDragEnd(float x, float y);
    
    void reset();
    
    void release();
}
