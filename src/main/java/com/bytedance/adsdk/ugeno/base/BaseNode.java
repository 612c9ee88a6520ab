/*
 * Acts as one link in a chain of request handlers. A node processes a request itself only when it
 * is enabled, holds data and carries a version at or above "3". Otherwise it passes the request to
 * the next handler it was given at construction. Events are not handled by the base node; they go
 * straight down the chain.
 */
package com.bytedance.adsdk.ugeno.base;

import com.bytedance.adsdk.ugeno.core.Request;
import com.bytedance.adsdk.ugeno.core.RequestHandler;
import com.bytedance.adsdk.ugeno.event.EventBinder;
import com.bytedance.adsdk.ugeno.widget.Widget;

import org.json.JSONObject;

public abstract class BaseNode implements RequestHandler {
    protected boolean enabled = true;
    protected JSONObject data;
    /**
     * A null value marks the end of the chain.
     */
    protected RequestHandler delegate;
    protected boolean loading = false;
    protected String version;

    public BaseNode(RequestHandler next) {
        delegate = next;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    // Hands the request on to the next handler in the chain, if there is one.
    public void forward(Request request, RequestHandler.Callback callback, RequestHandler.Interceptor interceptor) {
        // At the end of the chain the request is dropped, and neither the callback nor the
        // interceptor is used.
        if (delegate == null) {
            return;
        }

        delegate.handle(request, callback, interceptor);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // The version is compared as a string against "3".
    public boolean isAvailable() {
        // By string order "3.1" and "4" pass, but "10" fails because '1' sorts before '3'; a null
        // version or null data also fails.
        return enabled && version != null && "3".compareTo(version) <= 0 && data != null;
    }

    @Override
    public void handle(Request request, RequestHandler.Callback callback, RequestHandler.Interceptor interceptor) {
        if (isAvailable()) {
            process(request, callback, interceptor);
        } else {
            forward(request, callback, interceptor);
        }
    }

    /**
     * Called only from handle, once isAvailable holds.
     */
    public abstract void process(Request request, RequestHandler.Callback callback, RequestHandler.Interceptor interceptor);

    @Override
    public void handleEvent(Widget widget, String event, EventBinder.Listener listener) {
        if (delegate == null) {
            return;
        }
        delegate.handleEvent(widget, event, listener);
    }
}
