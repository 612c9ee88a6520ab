// Plain stand-in for the QQ connect SDK (not the real sign-in): login reports cancel unless a test calls Tencent.setTestAnswer.
package com.tencent.connect.auth;

public class QQToken {
    public final String appId;
    public String accessToken;
    public String openId;

    public QQToken(String appId) { this.appId = appId; }
}
