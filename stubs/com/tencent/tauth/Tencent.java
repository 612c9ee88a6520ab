// Plain stand-in for the QQ connect SDK (not the real sign-in): login reports cancel unless a test calls Tencent.setTestAnswer.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

public class Tencent {
    static JSONObject loginAnswer;
    static JSONObject userInfoAnswer;

    /** Only a test calls this: the login answer (access_token, expires_in, openid) and the user info it then reads. */
    public static void setTestAnswer(JSONObject login, JSONObject userInfo) {
        loginAnswer = login;
        userInfoAnswer = userInfo;
    }

    public static JSONObject testUserInfo() { return userInfoAnswer; }

    private final QQToken token;

    private Tencent(String appId) { token = new QQToken(appId); }

    public static Tencent createInstance(String appId, Context context) { return new Tencent(appId); }

    public void login(Activity activity, String scope, IUiListener listener) {
        JSONObject answer = loginAnswer;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answer == null) listener.onCancel();
            else listener.onComplete(answer);
        });
    }

    /** No QQ screen is opened, so there is never a result to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void setAccessToken(String accessToken, String expiresIn) { token.accessToken = accessToken; }

    public String getOpenId() { return token.openId; }

    public void setOpenId(String openId) { token.openId = openId; }

    public QQToken getQQToken() { return token; }
}
