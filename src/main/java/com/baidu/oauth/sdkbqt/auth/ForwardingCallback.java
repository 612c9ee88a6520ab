/*
 * Passes each callback event unchanged to a wrapped ResultCallback; after success or failure it
 * also clears the AuthManager's pending request by passing null to AuthManager.setPendingRequest.
 */
package com.baidu.oauth.sdkbqt.auth;

import callback.ResultCallback;
import result.AuthResult;

public class ForwardingCallback extends ResultCallback<AuthResult> {

    public final AuthManager authManager;
    public final ResultCallback<AuthResult> delegate;

    public ForwardingCallback(AuthManager manager, ResultCallback<AuthResult> callback) {
        authManager = manager;
        delegate = callback;
    }

    @Override
    public void onResult(AuthResult authResult) {
        delegate.onResult(authResult);
    }

    @Override
    public void onSuccess(AuthResult authResult) {
        delegate.onSuccess(authResult);
        // Runs only after the delegate returns, so an exception thrown by the delegate leaves the
        // pending request set.
        AuthManager.setPendingRequest(authManager, null);
    }

    @Override
    public void onFailure(AuthResult authResult) {
        delegate.onFailure(authResult);
        AuthManager.setPendingRequest(authManager, null);
    }

    @Override
    public void onFinish() {
        delegate.onFinish();
    }

    @Override
    public void onStart() {
        delegate.onStart();
    }
}
