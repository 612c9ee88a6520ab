package com.tordatix.models.cps.api;

import org.jetbrains.annotations.Nullable;

/**
 * Suspend functions seen from Java: the continuation parameter receives a kotlin.Result, and a
 * non-null return may be a suspension marker.
 */
public interface CpsRepository {

    @Nullable
    java.lang.Object loadJumpInfo_gIAlu_s(@org.jetbrains.annotations.NotNull()
    com.tordatix.models.CpsProductBean product, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super kotlin.Result<com.tordatix.models.CpsJumpBean>> continuation);

    @Nullable
    java.lang.Object loadProducts_0E7RQCE(int page, int pageSize, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super kotlin.Result<com.tordatix.models.cps.api.CpsProductPage>> continuation);
}
