/*
 * Converts dp to pixels using the system display density.
 */
package com.tordatix.ui.view;

import android.content.res.Resources;

public final class SettingItemKt {
    public static final int dp2px(int $this$dp2px) {
        float value = (float)$this$dp2px;
        Resources resources = Resources.getSystem();
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5, stored as 28.
        return (int)(value * resources.getDisplayMetrics().density + 0.5F);
    }
}
