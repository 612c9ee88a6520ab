/*
 * A dev page that sets its title and fills one card with the rows from
 * DevStatusSnapshot.deviceRows().
 */
package com.tordatix.models.dev;

import kotlin.Unit;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
public final class DeviceInfoAct extends com.tordatix.models.dev.BaseDevAct {
    public static final int $stable = 0;

    @java.lang.Override()
    public void onTest() {
        setPageTitle("设备信息");
        card(() -> {
            // The lambda returns Unit.INSTANCE after rendering, since the card callback is a
            // Kotlin function that yields Unit.
            renderStatusRows(DevStatusSnapshot.INSTANCE.deviceRows());
            return Unit.INSTANCE;
        });
    }
}
