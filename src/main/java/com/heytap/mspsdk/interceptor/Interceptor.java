/*
 * Contract for one processing step that produces a response from a chain.
 */
package com.heytap.mspsdk.interceptor;

public interface Interceptor<REQUEST, RESPONSE> {

    RESPONSE intercept(Chain<REQUEST, RESPONSE> chain);
}
