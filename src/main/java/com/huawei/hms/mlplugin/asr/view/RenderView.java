/*
 * Base for a SurfaceView that is drawn by its own thread. surfaceCreated builds a RenderThread
 * without starting it, and start() or a window focus change marks it drawing and starts it once.
 * On each loop turn, about every 16 ms and under a lock shared by all instances, the thread paints
 * the subclass background. While the view is running, it also passes the milliseconds since the
 * thread began to the frame callbacks, or else to drawFrame. surfaceDestroyed clears drawing and
 * asks the loop to end under the same lock, and the next surfaceCreated builds a fresh thread.
 */
package com.huawei.hms.mlplugin.asr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.huawei.hms.mlsdk.asr.engine.utils.SmartLogger;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 渲染视图的抽象类
 *
 */
public abstract class RenderView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "RenderView";

    /**
     * Held by the render loop for a whole frame and by surfaceDestroyed, so the surface is not
     * torn down between lockCanvas and unlockCanvasAndPost.
     */
    private static final Object lock = new byte[0];
    private boolean running = false;
    private RenderThread renderThread;

    private List<FrameCallback> frameCallbacks;

    public RenderView(Context context) {
        this(context, null);
    }

    public RenderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RenderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Registering for holder callbacks is what lets surfaceCreated and surfaceDestroyed create
        // and stop the render thread.
        getHolder().addCallback(this);
    }

    public static Object getLock() {
        return lock;
    }

    /**
     * Returning null makes dispatchFrame fall back to drawFrame; an override that returns an empty
     * list makes surfaceCreated throw.
     */
    public List<FrameCallback> getFrameCallbacks() {
        return null;
    }

    public void pause() {
        SmartLogger.d(TAG, "ASR excute onPause method");
    }

    public void resume() {
        SmartLogger.d(TAG, "ASR excute onResume method");
    }

    public void start() {
        running = true;
        // Before the surface exists renderThread is null, so this does nothing beyond setting
        // running.
        startThread();
    }

    public void stop() {
        running = false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Both branches call startThread; the else branch also sets running, which is already true
        // there.
        if (!hasWindowFocus || !running) {
            startThread();
        } else {
            start();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        frameCallbacks = getFrameCallbacks();
        if (frameCallbacks != null && frameCallbacks.isEmpty()) {
            throw new IllegalStateException();
        }
        // A thread ended by an earlier surfaceDestroyed cannot be restarted, so each new surface
        // gets a new thread in the NEW state.
        renderThread = new RenderThread(RenderView.this);
    }

    private void startThread() {
        if ((renderThread != null) && !RenderThread.isDrawing(renderThread)) {
            renderThread.setDrawing(true);
            try {
                // Thread.start throws IllegalThreadStateException on a thread that was already
                // started, so only a NEW thread is started.
                if (renderThread.getState() == Thread.State.NEW) {
                    renderThread.start();
                }
            } catch (Exception e) {
                SmartLogger.e(TAG, "startThread e = " + e.getMessage());
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        synchronized (lock) {
            renderThread.setDrawing(false);
            RenderThread.requestStop(renderThread, true);
        }
    }

    public abstract void drawBackground(Canvas canvas);

    public abstract void drawFrame(Canvas canvas, long interval);

    /**
     * Description:设置渲染回调
     */
    public interface FrameCallback {
        /**
         * <br/> 功能描述: 绘制一帧，代替drawFrame
         *
         * @param canvas            Canvas
         * @param frameTimeNanos long
         * @return void
         */
        void onFrame(Canvas canvas, long frameTimeNanos);
    }

    public static class RenderThread extends Thread {
        /**
         * The weak reference lets the view be collected while the thread runs; once it is cleared
         * the loop stops.
         */
        private WeakReference<RenderView> viewRef;
        private boolean drawing = false;
        private boolean stopRequested = false;

        public RenderThread(RenderView view) {
            super("RenderThread");
            viewRef = new WeakReference<RenderView>(view);
        }

        /**
         * Returns the value it was given.
         */
        public static boolean requestStop(RenderThread thread, boolean stopRequested) {
            thread.stopRequested = stopRequested;
            return stopRequested;
        }

        @Override
        public void run() {
            // Taken once, so each frame gets the total time since the loop began, in milliseconds
            // from elapsedRealtime, rather than the gap since the last frame.
            long start = SystemClock.elapsedRealtime();
            while (!stopRequested) {
                long current;
                synchronized (RenderView.getLock()) {
                    if (drawing) {
                        SurfaceHolder myHolder = null;
                        Canvas canvas = null;

                        SurfaceView sv = viewRef.get();
                        if (sv != null) {
                            myHolder = sv.getHolder();
                        }
                        RenderView view = viewRef.get();
                        if (myHolder == null || view == null) {
                            drawing = false;
                            // Leaving the loop ends run, so this thread finishes and is not
                            // reused.
                            break;
                        }
                        // lockCanvas can return null when the surface is not ready, and the frame
                        // is then skipped.
                        canvas = myHolder.lockCanvas();
                        if (canvas != null) {
                            view.drawBackground(canvas);
                            // The background is drawn on every frame but the animated content only
                            // while running, so after stop() the surface shows just the
                            // background.
                            if (isRunning(view)) {
                                current = SystemClock.elapsedRealtime();
                                dispatchFrame(view, canvas, (current - start));
                            }
                            myHolder.unlockCanvasAndPost(canvas);
                        }

                    }
                }
                try {
                    // Sleeping outside the synchronized block lets surfaceDestroyed take the lock
                    // between frames; 16 ms caps the rate near 60 frames per second.
                    Thread.sleep(16);
                } catch (InterruptedException e) {
                    SmartLogger.e(TAG, "InterruptedException e = " + e.getMessage());
                }

            }
        }

        public static boolean isDrawing(RenderThread thread) {
            return thread.drawing;
        }

        public void setDrawing(boolean drawing) {
            this.drawing = drawing;
        }
    }

    public static boolean isRunning(RenderView view) {
        return view.running;
    }

    /**
     * <br/> 功能描述: dispatchFrame
     *
     * @param view              view
     * @param canvas            Canvas
     * @param frameTimeNanos long
     * @return void
     */
    public static void dispatchFrame(RenderView view, Canvas canvas, long frameTimeNanos) {
        // When callbacks exist they replace drawFrame entirely and are called in list order.
        if (view.frameCallbacks != null) {
            final int size = view.frameCallbacks.size();
            for (int i = 0; i < size; i++) {
                view.frameCallbacks.get(i).onFrame(canvas, frameTimeNanos);
            }
        } else {
            view.drawFrame(canvas, frameTimeNanos);
        }
    }
}
