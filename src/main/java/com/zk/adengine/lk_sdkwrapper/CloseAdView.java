/*
 * Hosts a full-screen ad that an EngineWrapper builds from the "close/" folder under a given path,
 * and attaches itself to a supplied parent as soon as it is constructed. Construction runs showAd
 * and then loadAdView, which creates the engine view with the listener below, adds it as this
 * container's child, and then adds this container to the parent. The listener ignores every engine
 * callback except the "anim_end" web event, which runs a one-shot Runnable set through
 * setAnimEndRunable. Measuring and layout hand the container's own specs to the ad view and pin it
 * at the top-left corner.
 */
package com.zk.adengine.lk_sdkwrapper;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zk.adengine.lk_interfaces.AdEventListener;

import java.util.Map;

public class CloseAdView extends FrameLayout {

    public View adView = null;
    public String closePath = null;
    public Context context;
    public View parentView;
    public EngineWrapper adViewBuilder;
    public Runnable animEndRunnable;
    public AdEventListener listener = new AdEventListener() {
        @Override
        public void onViewReady(View view, Map params) {

        }

        @Override
        public void onAdClick(String url, int args, int x, int y, Map params) {

        }

        @Override
        public void onAdShow(String url, int args, int x, int y, Map params) {

        }

        @Override
        public void onAdClose(String url, int args, int x, int y, Map params) {

        }

        @Override
        public void onTouchDown(MotionEvent event, int args1, int args2) {

        }

        @Override
        public void onTouchMove(MotionEvent event, int args1, int args2) {

        }

        @Override
        public void onAdLoaded() {

        }

        @Override
        public void onWebEvent(String subClass, int ad_type, String data) {


            if (subClass != null) {
                // The Runnable is cleared after it runs, so a repeated "anim_end" does nothing
                // until setAnimEndRunable supplies a new one.
                if (subClass.equals("anim_end") && animEndRunnable != null) {
                    animEndRunnable.run();
                    animEndRunnable = null;
                }
            }

        }

        @Override
        public void onUrlChanged(String url) {

        }

        @Override
        public void onEventWithParams(final String event, final int ad_type, final int banner_type, final Map params) {

        }

        @Override
        public void onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {

        }

        @Override
        public void onRefresh() {

        }
    };


    public CloseAdView(Context context, View view, String path) {
        super(context);
        this.context = context;
        try {
            // Both "ads" and "ads/" become "ads/close/". A null path throws here, the catch prints
            // it, and nothing is loaded or attached.
            closePath = path.endsWith("/") ? path + "close/" : path + "/close/";
            parentView = view;
            setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            showAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAd() {
        loadAdView();
    }

    public synchronized void loadAdView() {
        try {
            if (adViewBuilder == null) {
                adViewBuilder = new EngineWrapper(context, 1, 0, 0);
            }
            adView = adViewBuilder.createView(closePath, listener);
            // A view that already has a parent is not added again, since adding it would throw
            // IllegalStateException.
            if (adView != null && adView.getParent() == null) {
                addView(adView);
                invalidate();
            }

            // Runs even when no ad view was created, so an empty container can still be attached.
            // A parent that is not a ViewGroup, or a second call after this view already has a
            // parent, throws and is swallowed by the catch.
            if (parentView != null) {
                ((ViewGroup) parentView).addView(this);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adView != null) {
            // Replaces the position super gave the child, so the ad always starts at 0,0 with its
            // measured size.
            adView.layout(0, 0, adView.getMeasuredWidth(), adView.getMeasuredHeight());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            if (adView != null) {
                adView.measure(widthMeasureSpec, heightMeasureSpec);
                // If the ad view is not a ViewGroup, the cast throws after the ad view itself was
                // measured. Otherwise each direct child is measured again with the container's
                // specs, replacing what the ad view's own measuring gave it.
                ViewGroup rootView = (ViewGroup) adView;
                for (int j = 0; j < rootView.getChildCount(); j++) {
                    View child = rootView.getChildAt(j);
                    child.measure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void release() {
        releaseAdView();

    }

    public synchronized void releaseAdView() {
        if (adViewBuilder == null) {
            return;
        }
        // Only calls resume on the wrapper; it does nothing before the first load.
        adViewBuilder.resume();
    }


    public void setAnimEndRunable(Runnable animEndRuna) {
        this.animEndRunnable = animEndRuna;
    }
}
