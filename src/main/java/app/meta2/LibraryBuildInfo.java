/*
 * Holds compile-time constants for a release build: debug off, an empty flavor, and version name
 * 0.0.3 with code 3.
 */
package app.meta2;

public final class LibraryBuildInfo {
    public static final String LIBRARY_PACKAGE = "com.suke.widget";

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final String VERSION_NAME = "0.0.3";

    public static final int VERSION_CODE = 3;
}
