/*
 * Runs a scroll animation on the main thread, ticking about every 16 ms through a Handler and
 * reporting each position to an AnimationCallback. Each tick follows a quadratic curve in elapsed
 * time until it reaches zero or below. The animation then walks a list of node values, clamping at
 * each node, and calls onFinish after the last node. A new startFling cancels the pending ticks of
 * the previous fling.
 */
package com.zk.adengine.lk_sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class FlingAnimator {

    /**
     * Two equal nodes, so a fling with no nodes clamps and finishes on the first tick that enters
     * the node phase.
     */
    public static float[] defaultValues = new float[]{0.0F, 0.0F};

    public float velocity;
    public float offset;
    public float friction;
    public float deceleration;
    /**
     * Node list walked after the curve phase; index is the node being approached and offset sums
     * the magnitudes of spans already passed.
     */
    public float[] values;
    public int index;
    private Handler handler;

    public FlingAnimator() {
    }

    /**
     * 启动惯性滑动动画
     *
     * @param initialVelocity 初始速度
     * @param acceleration    加速度
     * @param duration        滑动时长
     * @param callback        动画回调接口
     * @param nodeValues      滑动的各节点值，为 null 时沿用已有节点
     */
    public void startFling(final float initialVelocity, final float acceleration, final float duration, final AnimationCallback callback, float[] nodeValues) {
        if (nodeValues != null) {
            this.values = nodeValues.clone();
        }
        if (this.values == null) {
            this.values = defaultValues;
        }

        index = 1;
        offset = 0;

        // Elapsed time drives the curve rather than the tick count, so a late tick still lands at
        // the right point.
        final long startTime = SystemClock.uptimeMillis();
        velocity = 0.0F;
        friction = 0.036F;
        deceleration = 0.0006F;

        // Clears the old handler's queued ticks, so only the newest fling keeps running.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                float timeElapsed = (float) (SystemClock.uptimeMillis() - startTime) / 1000.0F;
                // The fraction of duration left, which falls as v0*t + a*t²/2 grows; for example,
                // duration 1, v0 2 and a 0 give 0.5 at t = 0.25 s.
                float distance = duration - (initialVelocity * timeElapsed + acceleration * timeElapsed * timeElapsed / 2.0F);
                float progress = distance / duration;
                // After the curve turns negative, a synthetic velocity takes over. It drops by
                // friction each tick, while friction shrinks by 0.0006 down to 0.01. The first
                // such tick gives -0.036.
                if (progress < 0.0F) {
                    velocity -= friction;
                    friction -= deceleration;
                    if (friction < 0.01F) {
                        friction = 0.01F;
                    }
                    progress = velocity;
                }

                if (progress > 0.0F) {
                    sendEmptyMessageDelayed(0, 16L);
                } else {
                    // For rising or flat nodes, negative progress is mirrored and offset is
                    // subtracted. Reaching the next node clamps there, adds both node magnitudes
                    // to offset and advances index. With the default {0, 0}, -0.036 becomes 0.036,
                    // clamps to 0, and index 2 ends the run.
                    if (values[index] >= values[index - 1]) {
                        progress = values[index - 1] - progress - offset;
                        if (progress >= values[index]) {
                            progress = values[index];
                            offset += Math.abs(values[index]) + Math.abs(values[index - 1]);
                            index++;
                        }

                        if (index < values.length) {
                            sendEmptyMessageDelayed(0, 16L);
                        }
                    } else {
                        // For falling nodes, this mirrors the rising case and clamps once the
                        // value drops to the next node.
                        progress = values[index - 1] + progress + offset;
                        if (progress <= values[index]) {
                            progress = values[index];
                            offset += Math.abs(values[index]) + Math.abs(values[index - 1]);
                            index++;
                        }

                        if (index < values.length) {
                            sendEmptyMessageDelayed(0, 16L);
                        }
                    }
                }

                callback.onStep(duration * progress);
                // No pending tick means this tick did not reschedule, so it was the last step.
                if (!this.hasMessages(0)) {
                    callback.onFinish();
                }

            }
        };
        handler.sendEmptyMessageDelayed(0, 16L);
    }


    public interface AnimationCallback {
        void onFinish();

        void onStep(float step);
    }
}
