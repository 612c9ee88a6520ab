/*
 * Tracks process-wide counts of in-flight ad requests and displays in two static atomic counters,
 * so any thread can ask whether an ad is loading or showing. Callers pair beginRequest with
 * endRequest and beginShow with endShow.
 */
package com.tordatix.topon.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AdActivityState {

    @NotNull
    private static final AtomicInteger requestingCount = new AtomicInteger(0);
    @NotNull
    private static final AtomicInteger showingCount = new AtomicInteger(0);
    @NotNull
    public static final AdActivityState INSTANCE = new AdActivityState();
    public static final int $stable = 8;

    private AdActivityState() {
    }

    public static void beginRequest() {
        requestingCount.incrementAndGet();
    }

    public static void endRequest() {
        decrementToZero(requestingCount);
    }

    public static void beginShow() {
        showingCount.incrementAndGet();
    }

    public static void endShow() {
        decrementToZero(showingCount);
    }

    public static boolean isRequesting() {
        return requestingCount.get() > 0;
    }

    public static boolean isShowing() {
        return showingCount.get() > 0;
    }

    public static boolean isActive() {
        boolean requesting = isRequesting();
        return requesting || isShowing();
    }

    // Atomically decrements the counter, never letting it drop below zero.
    private static void decrementToZero(AtomicInteger counter) {
        int current;
        int updated;
        // compareAndSet fails if another thread changed the count since it was read, and the loop
        // then retries with the fresh value.
        do {
            current = counter.get();
            // An unmatched end call at count 0 takes this branch and stores 0, so the next begin
            // reads back as 1, not 0.
            if (current <= 0) {
                counter.set(0);
                return;
            }

            updated = current - 1;
        } while (!counter.compareAndSet(current, updated));

    }
}
