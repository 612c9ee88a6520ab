/*
 * Callbacks for one HTTP request's lifecycle, from start to finish, with one method for each kind
 * of failure. HttpEventDispatcher calls them with the event whose identifier matched this
 * listener.
 */
package com.huawei.hms.audioeditor.sdk.download;

import com.huawei.hms.audioeditor.common.network.http.ability.component.exception.HttpErrorException;
import com.huawei.hms.audioeditor.common.network.http.ability.component.exception.ParameterException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLProtocolException;

public interface HttpEventListener {
    void onStart(HttpEvent event);

    void onParameterError(HttpEvent event, ParameterException e);

    void onHttpError(HttpEvent event, HttpErrorException e);

    void onIOError(HttpEvent event, IOException e);

    void onException(HttpEvent event, Exception e);

    void onThrowable(HttpEvent event, Throwable e);

    void onTimeout(HttpEvent event, SocketTimeoutException e);

    void onSslError(HttpEvent event, SSLProtocolException e);

    void onSuccess(HttpEvent event);

    void onFinish(HttpEvent event);
}
