/*
 * Passes each request on unchanged and returns whatever the rest of the chain produces for it.
 */
package com.heytap.mspsdk.proxy;

import com.heytap.mspsdk.interceptor.Chain;
import com.heytap.mspsdk.interceptor.Interceptor;

public class ProxyInterceptor implements Interceptor<InvokeRequest, Object> {
    @Override // com.heytap.mspsdk.interceptor.Interceptor
    public Object intercept(Chain<InvokeRequest, Object> chain) {
        return chain.proceed(chain.getRequest());
    }
}
