/*
 * Turns accelerometer events into per-axis smoothed readings and a running shake count, both
 * written through the AdEngineFacade. Each event updates a slow moving average, and the difference
 * between that average and the raw value is used to detect shakes. A separate low-pass value is
 * published under each configured key. Thresholds are read again from the facade on every event,
 * and reset restarts the 500 ms warm-up.
 */
package com.zk.adengine.lk_sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.zk.adengine.lk_sdk.AdEngineFacade;

public class AccelerometerShakeSensor extends BaseSensor {
    public float[] smoothedAccel;
    public float[] deltaAccel;
    public long firstSampleTime;
    public float lastTimestamp;
    public float shakeRange;
    public float shakeWait;
    public long lastShakeTime;
    public boolean shaking;
    /**
     * Shared by every instance. It is the weight kept from the previous average, so each new
     * sample contributes 20%.
     */
    public static float filterAlpha = 0.8f;
    public float[] lowPassAccel;


    @Override
    public void reset() {
        super.reset();
        firstSampleTime = 0;
    }


    @Override
    public void handleEvent(SensorEvent event) {
        try {
            // Only the first event after construction is skipped, because reset leaves
            // lastTimestamp alone.
            if (lastTimestamp == 0f) {
                lastTimestamp = event.timestamp;
                return;
            }
            if (firstSampleTime == 0)
                firstSampleTime = System.currentTimeMillis();
            for (int i = 0; i < 3; i++) {
                // An axis with a null key is never filtered, so its delta stays 0 and it can never
                // trigger a shake.
                if (keys[i] == null) {
                    continue;
                }
                // Example: with an average of 0 and a reading of 10, the average becomes 2 and the
                // delta becomes 8.
                smoothedAccel[i] = (filterAlpha * smoothedAccel[i])
                        + ((1.0f - filterAlpha) * event.values[i]);
                deltaAccel[i] = event.values[i] - smoothedAccel[i];
            }
            float lpf = 0.15f;
            for (int i = 0; i < 3; i++) {
                if (keys[i] == null) {
                    continue;
                }
                // The published value moves 15% toward each reading: starting from 0, a reading of
                // 10 gives 1.5.
                lowPassAccel[i] = event.values[i] * lpf + (1 - lpf) * lowPassAccel[i];
                dataSink.sendEvent(keys[i], lowPassAccel[i] + "");
            }


            String shakeRangeStr = dataSink.queryString("shake_range");
            if (!TextUtils.isEmpty(shakeRangeStr)) {
                // A non-numeric value throws, and the swallowed exception ends handling of this
                // event, including the timestamp update.
                shakeRange = Float.parseFloat(shakeRangeStr);
            }

            String shakeWaitStr = dataSink.queryString("shake_wait");
            if (!TextUtils.isEmpty(shakeWaitStr)) {
                shakeWait = Float.parseFloat(shakeWaitStr);
            }

            // A shake is counted when any axis's delta exceeds shakeRange, no earlier than
            // 500 ms after the first sample; the shaking state clears after shakeWait ms of calm.
            if (Math.abs(deltaAccel[0]) > shakeRange
                    || Math.abs(deltaAccel[1]) > shakeRange
                    || Math.abs(deltaAccel[2]) > shakeRange) {
                if (!shaking && (System.currentTimeMillis() - firstSampleTime > 500)) {
                    String str = dataSink.queryString("shake");
                    // The count is stored in the facade, so each new shake adds one to whatever
                    // value is stored there; a missing or empty value counts as 0.
                    int oldShakeCount = Integer.parseInt(str == null || str.isEmpty() ? "0" : str);
                    ++oldShakeCount;
                    dataSink.sendEvent("shake", oldShakeCount + "");
                    shaking = true;
                    lastShakeTime = SystemClock.uptimeMillis();
                }
            } else {
                // The latch clears only when a calm sample arrives more than shakeWait ms after
                // the last counted shake, so one long shake is counted once.
                if (Math.abs(SystemClock.uptimeMillis() - lastShakeTime) > shakeWait) {
                    shaking = false;
                }
            }

            lastTimestamp = event.timestamp;
        } catch (Throwable e) {
        }
    }

    public AccelerometerShakeSensor(AdEngineFacade sink, String type, int sensorType,
                                    Sensor sensor, String[] keys) {
        super(sink, type, sensorType, sensor, keys);
        // Defaults, in m/s² and milliseconds, used until the facade supplies shake_range or
        // shake_wait.
        shakeRange = 17;
        shakeWait = 1000;
        lastTimestamp = 0;
        firstSampleTime = 0;
        smoothedAccel = new float[3];
        deltaAccel = new float[3];

        try {
            if (this.sensor == null) {
                return;
            }
            // Left null when the device has no such sensor. In that case the dispatcher neither
            // registers nor stores this handler.
            lowPassAccel = new float[3];
        } catch (Throwable e) {
        }
    }
}
