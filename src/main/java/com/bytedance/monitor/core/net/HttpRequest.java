/*
 * Holds the URL, method, security flag, enabled flag and body of a request. Builder copies its
 * fields onto a new instance through static setters, each of which returns the value it stores.
 */
package com.bytedance.monitor.core.net;

public class HttpRequest {
    public String url;
    public String method;
    public boolean secure;
    public boolean enabled;
    /**
     * The array reference is stored as passed, not copied.
     */
    public byte[] body;

    public boolean isEnabled() {
        return enabled;
    }

    public String getUrl() {
        return url;
    }

    public byte[] getBody() {
        return body;
    }

    /**
     * Static setters take the target request and return the assigned value, so their results can
     * be used in expressions.
     */
    public static String setMethod(HttpRequest request, String method) {
        request.method = method;
        return method;
    }

    public static boolean setEnabled(HttpRequest request, boolean enabled) {
        request.enabled = enabled;
        return enabled;
    }

    public static boolean setSecure(HttpRequest request, boolean secure) {
        request.secure = secure;
        return secure;
    }

    public static String setUrl(HttpRequest request, String url) {
        request.url = url;
        return url;
    }

    public static byte[] setBody(HttpRequest request, byte[] body) {
        request.body = body;
        return body;
    }

    public static class Builder {
        public String url;
        public String method;
        public boolean secure;
        public boolean enabled;
        public byte[] body;

        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder withBody(byte[] body) {
            this.body = body;
            return this;
        }

        /**
         * Builder has no methods for method or secure, so method stays null and secure stays false
         * unless those public fields are assigned directly.
         */
        public HttpRequest build() {
            HttpRequest request = new HttpRequest();

            HttpRequest.setUrl(request, this.url);
            HttpRequest.setMethod(request, this.method);
            HttpRequest.setSecure(request, secure);
            HttpRequest.setEnabled(request, this.enabled);
            HttpRequest.setBody(request, this.body);

            return request;
        }
    }
}
