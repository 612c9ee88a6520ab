/*
 * A dev page titled click_config that shows a single card listing the rows from
 * DevStatusSnapshot.clickConfigRows().
 */
package com.tordatix.models.dev;

import kotlin.Unit;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
public final class ClickConfigAct extends com.tordatix.models.dev.BaseDevAct {
    public static final int $stable = 0;

    @java.lang.Override()
    public void onTest() {
        setPageTitle("click_config");
        card(() -> {
            // The rows are read inside the lambda, so they are fetched when card invokes it, not
            // when onTest starts.
            renderStatusRows(DevStatusSnapshot.INSTANCE.clickConfigRows());
            return Unit.INSTANCE;
        });
    }
}
