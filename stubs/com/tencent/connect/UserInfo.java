// Plain stand-in for the QQ connect SDK (not the real sign-in): login reports cancel unless a test calls Tencent.setTestAnswer.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) { this.token = token; }

    public void getUserInfo(IUiListener listener) {
        JSONObject answer = Tencent.testUserInfo();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answer == null || token.accessToken == null) listener.onError(new UiError(-1, "not signed in to QQ"));
            else listener.onComplete(answer);
        });
    }
}
