/*
 * Carries a response code, where zero means success, plus an optional message or JSON payload
 * depending on which constructor was used.
 */
package com.bytedance.monitor.core.net;

import org.json.JSONObject;

public class ApiResult {
    public final int code;
    public JSONObject data;
    public String message;

    public ApiResult(int i) {
        this.code = i;
    }

    public boolean isSuccess() {
        return this.code == 0;
    }

    public ApiResult(int i, Throwable th) {
        this.code = i;
        // A null throwable leaves the message null.
        if (th != null) {
            this.message = th.getMessage();
        }
    }

    public ApiResult(int i, String str) {
        this.code = i;
        this.message = str;
    }

    public ApiResult(int i, JSONObject jSONObject) {
        this.code = i;
        this.data = jSONObject;
    }
}
