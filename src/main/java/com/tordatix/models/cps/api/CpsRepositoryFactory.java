/*
 * A single point for obtaining a CpsRepository, reached through static create() or through
 * INSTANCE.
 */
package com.tordatix.models.cps.api;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
public final class CpsRepositoryFactory {
    public static final int $stable = 0;
    @org.jetbrains.annotations.NotNull()
    public static final com.tordatix.models.cps.api.CpsRepositoryFactory INSTANCE = new com.tordatix.models.cps.api.CpsRepositoryFactory();

    private CpsRepositoryFactory() {
        super();
    }

    @org.jetbrains.annotations.NotNull()
    public static com.tordatix.models.cps.api.CpsRepository create() {
        return new com.tordatix.models.cps.api.CpsDirectRepository();
    }
}
