/*
 * Contract for one position in an interceptor chain: read the request, or pass it on.
 */
package com.heytap.mspsdk.interceptor;

public interface Chain<REQUEST, RESPONSE> {

    REQUEST getRequest();

    /**
     * 执行下一个拦截器的处理
     */
    RESPONSE proceed(REQUEST request);
}
