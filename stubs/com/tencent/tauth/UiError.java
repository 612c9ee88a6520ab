// Plain stand-in for the QQ connect SDK (not the real sign-in): login reports cancel unless a test calls Tencent.setTestAnswer.
package com.tencent.tauth;

public class UiError {
    public final int errorCode;
    public final String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() { return "UiError{" + errorCode + ", " + errorMessage + "}"; }
}
