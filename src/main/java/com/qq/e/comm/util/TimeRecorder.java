/*
 * Times successive intervals with SystemClock.elapsedRealtime. start() sets the reference point,
 * and recordSegment appends the milliseconds elapsed since then and adds them to totalTime.
 * recordSegmentAndRestart does both, so the segments lie end to end.
 */
package com.qq.e.comm.util;

import android.os.SystemClock;

public class TimeRecorder {
    public final StringBuilder segments;
    public long startTime;
    public long totalTime;

    public TimeRecorder() {
        segments = new StringBuilder();
    }

    public void recordSegment() {
        long time = SystemClock.elapsedRealtime() - startTime;
        totalTime += time;
        segments.append(time).append(",");
    }

    public void recordSegmentAndRestart() {
        recordSegment();
        start();
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    // Produces "segment1,segment2,...:total"; drops the trailing comma from the buffer.
    @Override
    public String toString() {
        int length = segments.length();
        if (length <= 0) {
            return "";
        }

        // Example: segments "120,80," with totalTime 200 becomes "120,80:200".
        segments.deleteCharAt(length - 1);
        segments.append(":").append(totalTime);
        return segments.toString();
    }
}
