/*
 * Builds a floating ad from the "floating/" folder under a given path and keeps it hidden and
 * unattached until the engine asks for a refresh. Construction creates the engine view and adds it
 * as a child. The first successful onRefresh then reads the ad's size and offset from the engine
 * SDK and, on the main thread, adds this container to the parent with that size and shifts it by
 * that offset. makeVisible shows the container and calls resume on the wrapper through release.
 * Measure and layout pass the container's specs straight to the ad view and its direct children.
 */
package com.zk.adengine.lk_sdkwrapper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zk.adengine.lk_interfaces.AdEventListener;

import java.util.Map;

public class FloatingAdView extends FrameLayout {

    public View adView = null;
    public String floatingPath = null;
    public Context context = null;
    public View parentView;
    public EngineWrapper adViewBuilder;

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
            try {
                // The properties are floats truncated toward zero, so an "ad_width" of 320.9 gives
                // 320. All four reads happen on the calling thread, and a failure in any of them
                // skips the attach for this refresh.
                final int adWidth = (int) adViewBuilder.getSdk().getFloatProperty("ad_width");
                final int adHeight = (int) adViewBuilder.getSdk().getFloatProperty("ad_height");
                final int adX = (int) adViewBuilder.getSdk().getFloatProperty("ad_x");
                final int adY = (int) adViewBuilder.getSdk().getFloatProperty("ad_y");

                // Adding to the parent changes the view hierarchy, which Android allows only on
                // the main thread, so that step is posted there.
                final Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Only the first successful refresh attaches the view. Later refreshes
                            // are skipped once a parent is set, so the original size and offset
                            // are kept.
                            if (FloatingAdView.this.getParent() == null) {
                                // lp is passed to addView, so adWidth and adHeight
                                // size the view.
                                LayoutParams lp = new LayoutParams(adWidth, adHeight);
                                ((ViewGroup) parentView).addView(FloatingAdView.this, lp);
                                // Translation shifts the drawn view by adX and adY pixels from
                                // where the parent lays it out, without touching its layout
                                // params.
                                setTranslationX(adX);
                                setTranslationY(adY);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public FloatingAdView(Context context, View view, String path) {
        super(context);
        this.context = context;
        try {
            // Both "ads" and "ads/" become "ads/floating/". A null path throws, is printed, and
            // leaves the view empty.
            floatingPath = path.endsWith("/") ? path + "floating/" : path + "/floating/";
            parentView = view;
            setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Starts GONE, so even after onRefresh attaches it the ad stays hidden until
            // makeVisible is called.
            setVisibility(View.GONE);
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
            adView = adViewBuilder.createView(floatingPath, listener);
            // Unlike the close view, loading never attaches this container to the parent;
            // onRefresh does that.
            if (adView != null && adView.getParent() == null) {
                addView(adView);
                invalidate();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public synchronized void release() {
        if (adViewBuilder == null) {
            return;
        }
        adViewBuilder.resume();
    }


    public void makeVisible() {
        setVisibility(View.VISIBLE);
        // Calls resume on the wrapper on every call; if the wrapper was never created, release
        // returns without doing anything.
        release();
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adView != null) {
            {
                // Repositions the ad at 0,0 with its measured size after super's layout pass.
                adView.layout(0, 0, adView.getMeasuredWidth(), adView.getMeasuredHeight());
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            if (adView != null) {
                adView.measure(widthMeasureSpec, heightMeasureSpec);
                // A non-ViewGroup ad view makes this cast throw, and the catch swallows it.
                // Otherwise every direct child is measured again with the container's specs.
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
}
