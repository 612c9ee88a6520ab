/*
 * Handles each call on a dynamic proxy by building a request and running it through interceptors
 * chosen from the SDK's bridge settings. Each call opens an event session and wraps the target,
 * method, arguments, bundle and session in an InvokeRequest. It also records timing marks around
 * the chain. Failures are logged and rethrown as SDK exceptions, after unwrapping the cause
 * carried by an MspProxyException.
 */
package com.heytap.mspsdk.proxy;

import android.os.Bundle;
import android.os.Parcelable;

import com.heytap.mspsdk.core.MspEnvironment;
import com.heytap.mspsdk.core.SdkCore;
import com.heytap.mspsdk.event.EventSession;
import com.heytap.mspsdk.event.EventTracker;
import com.heytap.mspsdk.exception.MspBridgeWrapException;
import com.heytap.mspsdk.exception.MspProxyException;
import com.heytap.mspsdk.exception.MspSdkException;
import com.heytap.mspsdk.exception.MspUnHandledException;
import com.heytap.mspsdk.interceptor.Chain;
import com.heytap.mspsdk.interceptor.Interceptor;
import com.heytap.mspsdk.interceptor.RealChain;
import com.heytap.mspsdk.log.MspLog;
import com.ixtavio.process.bridge.provider.BridgeException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

public class ProxyInvocationHandler implements InvocationHandler {

    public final Remote remote;
    public final Object target;
    public final EventTracker eventHandler;
    public final Parcelable parcelable;
    public final Bundle bundle;

    public ProxyInvocationHandler(Remote remote, Object target, Parcelable parcelable, Bundle bundle, EventTracker eventHandler) {
        this.remote = remote;
        this.target = target;
        this.eventHandler = eventHandler;
        this.parcelable = parcelable;
        this.bundle = bundle;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {

            // 创建 EventSession，开启事件记录
            EventSession session = eventHandler != null ? eventHandler.createSession() : new EventTracker.NoOpSession();
            session.start();

            // 构建 InvokeRequest
            SdkCore sdkCore = SdkCore.getInstance(MspEnvironment.getInstance().getContext());
            InvokeRequest request = new InvokeRequest(target, method, args, sdkCore, bundle, session);
            request.recordTime("invokeStart");

            // 配置拦截器链
            List<Interceptor<InvokeRequest, Object>> interceptors = new LinkedList<>();
            interceptors.add(new RecordInterceptor());
            if (sdkCore.isBridgeEnabled() && SdkCore.isBridgeAvailable()) {
                interceptors.add(new ProxyInterceptor());
                interceptors.add(new RemoteInterceptor(remote));
            }
            // The chain ends with Bridge only when the bridge is enabled and the target is an
            // instance; a Class target or a disabled bridge ends it with Parcel.
            if (sdkCore.isBridgeEnabled() && !(target instanceof Class)) {
                interceptors.add(new BridgeInterceptor());
            } else {
                interceptors.add(new ParcelInterceptor(parcelable));
            }

            // 执行拦截器链
            Chain<InvokeRequest, Object> chain = new RealChain<>(interceptors, 0, request);
            request.recordTime("chainProceedStart");
            // Starting at index 0, RecordInterceptor runs first, and each later interceptor runs
            // only when the one before it proceeds.
            Object result = chain.proceed(request);
            request.recordTime("chainProceedEnd");

            return result;

        } catch (Throwable e) {
            MspLog.e(e);
            // An MspProxyException with a cause is translated by that cause. A BridgeException
            // becomes MspBridgeWrapException, keeping its message and code; an MspSdkException
            // cause is thrown as is; any other cause is wrapped in MspUnHandledException.
            if (e instanceof MspProxyException) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    if (cause instanceof BridgeException) {
                        throw new MspBridgeWrapException(cause.getMessage(),  cause, ((BridgeException) cause).getCode());
                    } else if (cause instanceof MspSdkException) {
                        throw cause;
                    } else {
                        throw new MspUnHandledException(cause);
                    }
                }
            }

            // Reached for all other throwables and for an MspProxyException without a cause:
            // MspSdkException instances pass through, and anything else, errors included, leaves
            // as MspUnHandledException.
            if (e instanceof MspSdkException) {
                throw e;
            } else {
                throw new MspUnHandledException(e);
            }
        }
    }
}
