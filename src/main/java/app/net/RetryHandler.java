/*
 * Handles POST responses for HttpRequester and passes success and finish on to the stored
 * RequestCallback. It keeps every argument of the original call so the POST can be resent. While
 * the requester's requesting flag is true, a failure clears the flag and resends the same POST.
 * When the flag is already false, the failure goes to notifyError. Unlike CompletionHandler, it
 * has no 304 case, so any error can trigger the resend.
 */
package app.net;

import android.os.Looper;

import java.util.HashMap;
import java.util.List;

import app.http.ResponseHandler;

public class RetryHandler extends ResponseHandler {
    public final List cookies;

    public final RequestCallback callback;

    public final int retryCount;

    public final StringCallback request;

    public final String tag;

    public final HashMap headers;

    public final String url;

    public final HttpRequester client;

    public RetryHandler(HttpRequester paramHttpclient, Looper paramLooper,
                        boolean paramBoolean, RequestCallback paramRequestCallback, String paramString1,
                        StringCallback paramStringCallback, HashMap paramHashMap, List paramList,
                        String paramString2, int paramInt) {
        super(paramLooper,paramBoolean);
        this.client = paramHttpclient;
        this.callback = paramRequestCallback;
        this.url = paramString1;
        this.request = paramStringCallback;
        this.headers = paramHashMap;
        this.cookies = paramList;
        this.tag = paramString2;
        this.retryCount = paramInt;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSuccessHeaders(int paramInt, String paramString, HashMap<String, String> paramHashMap) {
        // Passes the headers map along as well; the default onSuccess reduces the result to
        // onMessage.
        this.callback.onSuccess(paramInt, paramString, paramHashMap);
    }

    @Override
    public void onFinish() {
        this.callback.onFinish();
    }

    @Override
    public void onFailure(Throwable paramThrowable, String paramString) {
        if (HttpRequester.isRequesting(this.client)) {
            HttpRequester.setRequesting(this.client, false);
            // The flag was cleared just before this call, so a failure of the resend is reported
            // rather than retried again.
            this.client.postWithParams(this.url, this.request, this.headers, this.cookies, this.tag, this.retryCount, this.callback);
        } else {
            HttpRequester.notifyFailure(this.client, this.callback, paramThrowable, paramString);
        }
    }
}
