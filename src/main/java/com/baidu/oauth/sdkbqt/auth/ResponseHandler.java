/*
 * Turns a network reply into an AuthResult and reports it through a ResultCallback, using the
 * RequestCallback base built with the given Looper. onStart is forwarded only when notifyOnStart
 * is set, and onFinish here does nothing, so the failure and message paths call the callback's
 * onFinish themselves. onMessage fills the shared AuthResult with errno, errmsg, code and token,
 * then either reports success or failure or asks the AuthManager to retry under the same tag and
 * callback.
 */
package com.baidu.oauth.sdkbqt.auth;

import android.os.Looper;

import callback.ResultCallback;
import log.Logger;
import app.net.RequestCallback;
import result.AuthResult;

import org.json.JSONObject;

public class ResponseHandler extends RequestCallback {

    public final AuthManager authManager;
    public final ResultCallback<AuthResult> callback;
    public final boolean notifyOnStart;
    public final String requestTag;
    public final AuthResult response;

    public ResponseHandler(AuthManager manager, Looper looper, boolean notifyStart, ResultCallback<AuthResult> resultCallback, AuthResult result, String tag) {
        super(looper);
        authManager = manager;
        notifyOnStart = notifyStart;
        callback = resultCallback;
        response = result;
        requestTag = tag;
    }

    @Override
    public void onStart() {
        if (notifyOnStart) {
            callback.onStart();
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFail(Throwable th, int i, String str) {
        // A transport failure keeps the passed error number; the message string is not copied into
        // the result.
        response.setErrno(i);
        callback.onFailure(response);
        callback.onFinish();
    }

    @Override
    public void onMessage(int i, String str) {
        try {
            // cut the wrapper around the JSON body
            JSONObject json = new JSONObject(str.substring(3, str.length() - 2));
            int optInt = json.optInt("errno", -1);
            String optString = json.optString("errmsg");
            response.setErrno(optInt);
            response.setErrmsg(optString);
            if (optInt == 0) {
                JSONObject channel = new JSONObject(json.optString("channel_v"));
                // Status 0 succeeds with the session token, 1 calls onResult and then retries, 2
                // fails as -208, and any other value fails as -201.
                int optInt2 = channel.optInt("status");
                if (optInt2 == 0) {
                    String optString2 = channel.optString("code");
                    response.setCode(optString2);
                    response.setToken(AuthManager.getSessionToken());
                    callback.onSuccess(response);
                    callback.onFinish();
                } else if (optInt2 == 1) {
                    callback.onResult(response);
                    authManager.retryRequest(requestTag, false, callback);
                } else if (optInt2 == 2) {
                    response.setErrno(-208);
                    callback.onFailure(response);
                    callback.onFinish();
                } else {
                    response.setErrno(-201);
                    callback.onFailure(response);
                    callback.onFinish();
                }
            } else if (optInt == 1) {
                // Top-level errno 1 retries without reporting failure or finish to the callback
                // first.
                authManager.retryRequest(requestTag, false, callback);
            } else {
                callback.onFailure(response);
                callback.onFinish();
            }
        } catch (Exception e) {
            response.setErrno(-201);
            callback.onFailure(response);
            callback.onFinish();
            Logger.logError(e);
        }
    }
}
