package app.config;

/**
 * Holds fixed build values as compile-time constants, so callers inline them and changing any
 * value needs a rebuild of every class that reads it.
 */
public final class AppConfig2 {
    /**
     * Application package name.
     */
     public static final String applicationId = "com.lsxg.mfsybsq";
     /**
      * Build type name.
      */
     public static final String buildType = "release";
     /**
      * Product flavor name.
      */
     public static final String flavor = "xiaomi";
     /**
      * Is build in debug mode?
      */
     public static final boolean debug = false;
     /**
      * This value is mapping to {@link android.content.pm.PackageInfo#versionName}.
      */
     public static final String versionName = "1.0.9";
     /**
      * This value is mapping to {@link android.content.pm.PackageInfo#versionCode}.
      */
     public static final int versionCode = 9;
    /**
     * 应用渠道
     */
    public static final String channel = "xiaomi";
    /**
     * 协议url
     */
    public static final String protocolUrl = "http://appsite.example/web/bianyinqi4/protocol.html";
    /**
     * 隐私协议url
     */
    public static final String privacyUrl = "http://appsite.example/web/bianyinqi4/privacy.html";
    /**
     * 会员协议url
     */
    public static final String memberUrl = "http://appsite.example/web/bianyinqi4/member.html";

}
