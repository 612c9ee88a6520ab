/*
 * Lower-case string keys for CPS settings: an enable flag, an entry title, a search title and an
 * app id. With only constants and a private constructor, INSTANCE is the only object.
 */
package com.tordatix.models.cps.config;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
public final class CpsConfigKey {
    public static final int $stable = 0;
    @org.jetbrains.annotations.NotNull()
    public static final com.tordatix.models.cps.config.CpsConfigKey INSTANCE = new com.tordatix.models.cps.config.CpsConfigKey();
    /**
     * Values are read by these exact strings, so changing one means anything stored under the old
     * string is no longer found by this key.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CPS_ENABLED = "cps_enabled";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CPS_ENTRY_TITLE = "cps_entry_title";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CPS_SEARCH_TITLE = "cps_search_title";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CPS_APP_ID = "cps_app_id";

    private CpsConfigKey() {
        super();
    }
}
