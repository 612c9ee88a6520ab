/*
 * Runs a list of interceptors in order, giving each one a fresh chain that points at the next
 * index. proceed runs the interceptor at index, and that interceptor decides whether to call the
 * next chain's proceed. The list therefore runs as nested calls, and any step can return without
 * reaching the rest.
 */
package com.heytap.mspsdk.interceptor;

import com.heytap.mspsdk.log.MspLog;

import java.util.List;

public class RealChain<REQUEST, RESPONSE> implements Chain<REQUEST, RESPONSE> {

    public List<Interceptor<REQUEST, RESPONSE>> interceptors;
    public int index;
    public final REQUEST request;

    public RealChain(List<Interceptor<REQUEST, RESPONSE>> interceptors, int index, REQUEST request) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    @Override
    public REQUEST getRequest() {
        return this.request;
    }

    @Override
    public RESPONSE proceed(REQUEST request) {
        // Example with three interceptors: index 3 is reached only when the last one calls
        // proceed, and that call throws here.
        if (index < 0 || index >= interceptors.size()) {
            throw new IndexOutOfBoundsException("interceptors out bounds");
        }

        long startTime = System.currentTimeMillis();
        Interceptor<REQUEST, RESPONSE> interceptor = interceptors.get(index);
        // The next chain carries the request passed in, which can differ from this chain's
        // request, so an interceptor can replace it for later steps.
        Chain<REQUEST, RESPONSE> chain = new RealChain<>(interceptors, index + 1, request);

        RESPONSE response = interceptor.intercept(chain);
        // Measured after intercept returns, so the logged time includes the time of every later
        // interceptor.
        long spend = System.currentTimeMillis() - startTime;
        MspLog.iIgnore("StandardListChain", interceptor.getClass().getSimpleName() + ", " + spend  + "ms");

        return response;
    }
}
