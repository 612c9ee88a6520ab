/*
 * A dev page that sets its title and renders one card with the rows from
 * DevStatusSnapshot.runtimeRows().
 */
package com.tordatix.models.dev;

import kotlin.Unit;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
public final class RuntimeStatusAct extends com.tordatix.models.dev.BaseDevAct {
    public static final int $stable = 0;

    @java.lang.Override()
    public void onTest() {
        setPageTitle("运行状态");
        card(() -> {
            // The rows are taken inside the lambda, so each time card invokes it they are read at
            // that moment.
            renderStatusRows(DevStatusSnapshot.INSTANCE.runtimeRows());
            return Unit.INSTANCE;
        });
    }
}
