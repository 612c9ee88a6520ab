/*
 * Receives the outcome of a GET issued by HttpRequester and passes success and finish events on to
 * the caller's RequestCallback. It keeps every argument of the original call so that a failure can
 * reissue the same GET. The retry depends on the requester's shared requesting flag: the flag is
 * cleared before the retry, so a second failure goes to the error path instead. An HTTP 304 error
 * clears the flag first, so a 304 is reported rather than retried.
 */
package app.net;

import android.os.Looper;

import com.baidu.pass.http.HttpErrorException;

import java.util.HashMap;
import java.util.List;

import app.http.ResponseHandler;

public class CompletionHandler extends ResponseHandler {
    public final List cookies;
    public final RequestCallback callback;
    public final int retryCount;
    public final StringCallback request;
    public final String tag;
    public final HashMap headers;
    public final String url;
    public final HttpRequester client;

    public CompletionHandler(HttpRequester paramHttpclient, Looper paramLooper,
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
        // Stored and handed back unchanged on a retry. buildRequest places this value in the
        // request's timeout field.
        this.retryCount = paramInt;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSuccessHeaders(int paramInt, String paramString, HashMap<String, String> paramHashMap) {
        this.callback.onSuccess(paramInt, paramString, paramHashMap);
    }

    /**
     * 结束
     */
    @Override
    public void onFinish() {
        this.callback.onFinish();
    }

    @Override
    public void onFailure(Throwable throwable, String valueAsString) {
        if ((throwable instanceof HttpErrorException) && (((HttpErrorException) throwable).a == 304))
            HttpRequester.setRequesting(client, false);
        if (HttpRequester.isRequesting(this.client)) {
            HttpRequester.setRequesting(client, false);
            // Reuses the same callback, so onStart fires a second time for the retried request.
            this.client.getWithParams(this.url, this.request, this.headers, this.cookies, this.tag, this.retryCount,this.callback);
        } else
            HttpRequester.notifyFailure(this.client, this.callback, throwable, valueAsString);
    }

    }
