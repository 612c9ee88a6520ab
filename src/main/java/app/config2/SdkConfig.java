/*
 * Fixed SDK constants: a timeout of 300000 milliseconds (five minutes) and a version string.
 */
package app.config2;

public class SdkConfig {
    public static final int timeoutMillis = 300000;
    public static final String version = "1";
}
