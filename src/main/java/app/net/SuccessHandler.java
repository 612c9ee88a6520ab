/*
 * Response handler for sendRequest. It passes success and finish on to a RequestCallback and sends
 * every failure to the requester's notifyError without retrying.
 */
package app.net;

import android.os.Looper;

import java.util.HashMap;

import app.http.ResponseHandler;

public class SuccessHandler extends ResponseHandler {
    public final HttpRequester mHttpRequester;
    public final RequestCallback requestCallback;

    public SuccessHandler(HttpRequester caller, Looper looper, boolean isMainThread, RequestCallback callback) {
        super(looper,isMainThread);
        mHttpRequester = caller;
        this.requestCallback = callback;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSuccessHeaders(int paramInt, String paramString, HashMap<String, String> paramHashMap) {
        // An exception thrown by the caller's onSuccess becomes a failure. The callback may then
        // see onFail after a partly run onSuccess, with the body string used as the error message.
        try {
            requestCallback.onSuccess(paramInt, paramString, paramHashMap);
            return;
        } catch (Throwable paramThrowable) {
            onFailure(paramThrowable, paramString);
        }
    }

    @Override
    public void onFinish() {
        requestCallback.onFinish();
    }

    @Override
    public void onFailure(Throwable paramThrowable, String paramString) {
        HttpRequester.notifyFailure(mHttpRequester, requestCallback, paramThrowable, paramString);
    }
}
