/*
 * A dev page titled shield_config that shows one card of status rows taken from
 * DevStatusSnapshot.shieldConfigRows().
 */
package com.tordatix.models.dev;

import kotlin.Unit;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
public final class ShieldConfigAct extends com.tordatix.models.dev.BaseDevAct {
    public static final int $stable = 0;

    @java.lang.Override()
    public void onTest() {
        setPageTitle("shield_config");
        card(() -> {
            // The rows are read within the lambda, so they are fetched only when card invokes it.
            renderStatusRows(DevStatusSnapshot.INSTANCE.shieldConfigRows());
            return Unit.INSTANCE;
        });
    }
}
