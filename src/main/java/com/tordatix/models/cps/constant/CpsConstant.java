/*
 * Fixed strings for the CPS feature: an app package name in DOUYIN_PACKAGE, a host URL and two
 * request paths.
 */
package com.tordatix.models.cps.constant;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
public final class CpsConstant {
    public static final int $stable = 0;
    @org.jetbrains.annotations.NotNull()
    public static final com.tordatix.models.cps.constant.CpsConstant INSTANCE = new com.tordatix.models.cps.constant.CpsConstant();
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";
    /**
     * PANGOLIN_HOST has no trailing slash, and both path constants start with one. Concatenating
     * PANGOLIN_HOST with PATH_PRODUCT_SEARCH or PATH_PRODUCT_LINK therefore gives a URL with
     * exactly one slash at the join.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String PANGOLIN_HOST = "https://ecom.pangolin-sdk-toutiao.com";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String PATH_PRODUCT_SEARCH = "/product/search";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String PATH_PRODUCT_LINK = "/product/link";

    private CpsConstant() {
        super();
    }
}
