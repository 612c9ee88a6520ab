/*
 * Carries the result of a synthesis POST: either a Response or, when none exists, an error code
 * and message that handleRequest maps to listener errors. The setters return this, so a result can
 * be built in one chained expression.
 */
package com.huawei.hms.audioeditor.sdk.player;

import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

public class SynthesisResponse {

    private Response<ResponseBody> response = null;

    private String errorMessage;

    /**
     * Stays 0 until set; handleRequest reads it only when the response is null.
     */
    private int errorCode;


    public SynthesisResponse setResponse(Response<ResponseBody> response) {
        this.response = response;
        return this;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Response<ResponseBody> getResponse() {
        return response;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public SynthesisResponse setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public SynthesisResponse setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
}
