/*
 * Compile-time build metadata constants: package and tag identifiers, build type, a debug flag set
 * to false, and name and version strings.
 */
package app.meta;

public final class BuildInfo {
    public static final String packageName = "com.alipay.sdk";
    public static final String tagName = "h.a.3.8.42";
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final String sdkName = "alipaySdk";
    public static final String sdkVersion = "15.8.42";

    public static final String commitHash = "7a055d1-dirty";
}
