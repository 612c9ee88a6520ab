/*
 * Adapts an Oppo native ad's compliance info into the ATAdAppInfo shape by copying the app name,
 * version and developer once at construction, while every other field returns a fixed empty or
 * zero value.
 */
package com.anythink.network.oppo;

import com.anythink.core.api.ATAdAppInfo;
import com.heytap.msp.mobad.api.params.INativeAdvanceComplianceInfo;

public class OppoATDownloadAppInfo extends ATAdAppInfo {
    public String appName;
    public String appVersion;
    public String publisher;


    /**
     * Values are read once here, so the getters keep returning these copies rather than querying
     * the source object again.
     */
    public OppoATDownloadAppInfo(INativeAdvanceComplianceInfo iAdvanceComplianceInfo) {
        appName = iAdvanceComplianceInfo.getAppName();
        appVersion = iAdvanceComplianceInfo.getAppVersion();
        // The developer name is what getPublisher exposes.
        publisher = iAdvanceComplianceInfo.getDeveloperName();
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public long getAppSize() {
        return 0;
    }

    @Override
    public String getAppPackageName() {
        return "";
    }

    @Override
    public String getAppVersion() {
        return appVersion;
    }

    @Override
    public String getDownloadCount() {
        return "";
    }

    @Override
    public String getPublisher() {
        return publisher;
    }

    @Override
    public String getAppPrivacyUrl() {
        return "";
    }

    @Override
    public String getAppPermissonUrl() {
        return "";
    }

}
