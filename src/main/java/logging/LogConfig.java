/*
 * Holds the logging settings as public mutable fields with plain setters and getters, plus two
 * callback interfaces for supplying strings and app or user details. Nothing validates or
 * synchronizes the fields, so each value is read exactly as last set. The string fields start as
 * empty strings rather than null.
 */
package logging;

import interceptor.LogInterceptor;

public class LogConfig {

    /**
     * Starts as null and only setInterceptor assigns it, so callers of getInterceptor must handle
     * null.
     */
    public LogInterceptor interceptor;
    public String appId = "";
    public String deviceId = "";
    public String uploadUrl = "";
    public String serverUrl = "";
    public String logDir = "";
    /**
     * Defaults to 1; setLevel accepts any int without a range check.
     */
    public int level = 1;
    public int encryptType = 1;
    /**
     * Defaults to 7; nothing here rejects zero or negative values.
     */
    public int retentionDays = 7;
    /**
     * The default provider returns an empty string for every field, so callers get "" rather than
     * null until setInfoProvider replaces it; passing null to that setter makes getInfoProvider
     * return null.
     */
    public InfoProvider infoProvider = new InfoProvider() {
        @Override
        public final String getUserId() {
            return "";
        }

        @Override
        public final String getAppVersion() {
            return "";
        }

        @Override
        public final String getAppName() {
            return "";
        }
    };
    /**
     * Unlike infoProvider, this has no default and stays null until setProvider is called.
     */
    public StringProvider provider;

    public void setLogDir(String logDir) {
        this.logDir = logDir;
    }

    public StringProvider getProvider() {
        return this.provider;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setProvider(StringProvider stringProvider) {
        this.provider = stringProvider;
    }

    public void setInterceptor(LogInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void setInfoProvider(InfoProvider infoProvider) {
        this.infoProvider = infoProvider;
    }

    public InfoProvider getInfoProvider() {
        return this.infoProvider;
    }

    public void setEncryptType(int encryptType) {
        this.encryptType = encryptType;
    }

    public String getServerUrl() {
        return this.serverUrl;
    }

    public void setRetentionDays(int retentionDays) {
        this.retentionDays = retentionDays;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getLogDir() {
        return this.logDir;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public String getUploadUrl() {
        return this.uploadUrl;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public int getLevel() {
        return this.level;
    }

    public int getRetentionDays() {
        return this.retentionDays;
    }

    public int getEncryptType() {
        return this.encryptType;
    }

    public LogInterceptor getInterceptor() {
        return this.interceptor;
    }

    /**
     * Single-method callback that yields a string on demand; the caller decides what the string
     * means.
     */
    public interface StringProvider {
        String provide();
    }

    public interface InfoProvider {
        String getAppName();

        String getAppVersion();

        String getUserId();
    }
}
