/*
 * Singleton that routes the lifecycle notifications of an HTTP request to an HttpEventListener.
 * Each notify method looks up a listener in the listeners map by the event's identifier. If one is
 * found, it calls the matching callback; otherwise it does nothing. A separate callbacks map,
 * keyed by request and guarded by lock, is only ever removed from, one request at a time. This
 * class reads listeners but never adds to it.
 */
package com.huawei.hms.audioeditor.sdk.download;

import com.huawei.hms.audioeditor.common.network.http.ability.component.exception.HttpErrorException;
import com.huawei.hms.audioeditor.common.network.http.ability.component.exception.ParameterException;
import com.huawei.hms.audioeditor.common.network.http.ability.component.http.accessor.AccessorEvent;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLProtocolException;

public final class HttpEventDispatcher implements HttpEventObserver {
    private static final HttpEventDispatcher instance = new HttpEventDispatcher();

    private final Object lock = new Object();

    /**
     * Keyed by request, and every access in this class goes through lock.
     */
    private Map<AccessorEvent, HttpEventObserver> callbacks = new HashMap<>();

    /**
     * Maps request identifiers to listeners. findListener reads it without taking lock.
     */
    private Map<String, HttpEventListener> listeners = new HashMap<>();

    private HttpEventDispatcher() {
    }

    /**
     * Returns null for a null event or an unknown identifier. An event with no request maps to the
     * key "", so a listener stored under "" would receive it.
     */
    private HttpEventListener findListener(HttpEvent event) {
        if (event == null) {
            return null;
        }
        return listeners.get(event.getIdentifier());
    }

    public static HttpEventDispatcher getInstance() {
        return instance;
    }

    public void attachListener(HttpEventObserver target, AccessorEvent request) {
    }

    public boolean isRegistered(AccessorEvent request) {
        return false;
    }

    /**
     * A null request is ignored. Otherwise its entry is dropped while holding lock.
     */
    public void removeListener(AccessorEvent request) {
        if (request == null) {
            return;
        }
        synchronized (lock) {
            callbacks.remove(request);
        }
    }

    /**
     * The notify methods below all follow this pattern: no listener means no call, and an
     * exception thrown by the listener reaches the caller.
     */
    public void notifyStart(HttpEvent event) {
        HttpEventListener listener = findListener(event);
        if (listener == null) {
            return;
        }
        listener.onStart(event);
    }

    public void notifyParameterError(HttpEvent event, ParameterException e) {
        HttpEventListener listener = findListener(event);
        if (listener == null) {
            return;
        }
        listener.onParameterError(event, e);
    }

    public void notifyHttpError(HttpEvent event, HttpErrorException e) {
        HttpEventListener listener = findListener(event);
        if (listener == null) {
            return;
        }
        listener.onHttpError(event, e);
    }

    public void notifySslError(HttpEvent event, SSLProtocolException e) {
        HttpEventListener listener = findListener(event);
        if (listener == null) {
            return;
        }
        listener.onSslError(event, e);
    }

    public void notifyIOError(HttpEvent event, IOException e) {
        HttpEventListener listener = findListener(event);
        if (listener == null) {
            return;
        }
        listener.onIOError(event, e);
    }

    /**
     * SocketTimeoutException is an IOException, so the notify method the caller picks decides
     * whether onTimeout or onIOError runs. The dispatcher does not reclassify it.
     */
    public void notifyTimeout(HttpEvent event, SocketTimeoutException e) {
        HttpEventListener listener = findListener(event);
        if (listener == null) {
            return;
        }
        listener.onTimeout(event, e);
    }

    public void notifyException(HttpEvent event, Exception e) {
        HttpEventListener listener = findListener(event);
        if (listener == null) {
            return;
        }
        listener.onException(event, e);
    }

    public void notifyThrowable(HttpEvent event, Throwable e) {
        HttpEventListener listener = findListener(event);
        if (listener == null) {
            return;
        }
        listener.onThrowable(event, e);
    }

    public void notifyFinish(HttpEvent event) {
        HttpEventListener listener = findListener(event);
        if (listener == null) {
            return;
        }
        listener.onFinish(event);
    }

    public void notifySuccess(HttpEvent event) {
        HttpEventListener listener = findListener(event);
        if (listener == null) {
            return;
        }
        listener.onSuccess(event);
    }
}
