package app.debug;

public final class BuildConfig {
  public static final boolean debugEnabled = false;

  public static final String libraryPackageName = "vivo.util";

  public static final String buildType = "release";

  public static final String flavor = "";

  public static final String versionName = "1.0";

  public static final int versionCode = 1;
}
