/*
 * Holds compile-time constants for a release build with debug turned off.
 */
package app.banner;

public final class BannerBuildInfo {
    public static final String LIBRARY_PACKAGE = "com.to.aboomy.pager2banner";

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";
}
