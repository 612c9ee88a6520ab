/*
 * Four int constants, ACCENT, WARN, OK and NEUTRAL, available through static fields or INSTANCE;
 * the private constructor blocks any other instance.
 */
package com.tordatix.models.dev;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
public final class DevUiTone {
    public static final int $stable = 0;
    @org.jetbrains.annotations.NotNull()
    public static final com.tordatix.models.dev.DevUiTone INSTANCE = new com.tordatix.models.dev.DevUiTone();
    public static final int ACCENT = -12409355;
    public static final int WARN = -26624;
    public static final int OK = -11751600;
    public static final int NEUTRAL = -5194043;

    private DevUiTone() {
        super();
    }
}
