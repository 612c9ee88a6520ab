// Plain stand-in for the QQ connect SDK (not the real sign-in): login reports cancel unless a test calls Tencent.setTestAnswer.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
