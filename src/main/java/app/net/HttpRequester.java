/*
 * Issues HTTP GET and POST requests through the shared HttpExecutor and reports progress to a
 * RequestCallback. The convenience overloads fill in nulls and zero and then meet in getWithParams
 * or postWithParams. Those methods call onStart, check the context and the network, pack the
 * arguments into a RequestConfig, and attach a CompletionHandler or a RetryHandler. The handlers
 * read and clear the public requesting flag, so once it is false, failures are reported instead of
 * retried. sendRequest is a separate GET path that sets a priority, posts onStart to the main
 * thread, and uses SuccessHandler, which never retries.
 */
package app.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.oauth.sdkbqt.auth.AuthManager;
import com.baidu.pass.http.ReqPriority;

import java.net.HttpCookie;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import app.http.HttpExecutor;
import app.http.HttpTask;
import app.http.RequestConfig;
import app.http.RequestParams;
import app.http.ResponseHandler;
import app.util.NetUtils;

public class HttpRequester {

    /**
     * Retry gate shared with the handlers. It starts as true, which lets the next failure trigger
     * one resend, and the handler clears it before resending.
     */
    public boolean           requesting = true;
    public HttpExecutor    mHttpExecutor;
    public Context           context;

    public HttpRequester() {
        mHttpExecutor = HttpExecutor.getInstance();
        // The context comes from AuthManager. If it is null, every request path stops in
        // checkNetwork with code -206.
        this.context = AuthManager.getInstance().getContext();
    }

    public static void notifyFailure(HttpRequester requester, RequestCallback requestCallback,
                                     Throwable throwable, String errorMsg) {
        requester.notifyError(requestCallback, throwable, errorMsg);
    }

    public static boolean isRequesting(HttpRequester requester) {
        return requester.requesting;
    }

    /**
     * Returns the value it was given, not the previous value.
     */
    public static boolean setRequesting(HttpRequester requester, boolean requesting) {
        requester.requesting = requesting;
        return requesting;
    }

    // 带参数的get请求
    public void get(String paramString, StringCallback paramStringCallback, RequestCallback paramRequestCallback) {
        getWithCookies(paramString, paramStringCallback, null, null, paramRequestCallback);
    }

    // 简单的get行为,不需要加参数
    public void getSimple(String paramString, RequestCallback paramRequestCallback) {
        // Passes no parameter object, so this request carries none of the common parameters that
        // StringCallback adds.
        getWithCookies(paramString,null ,null ,null ,paramRequestCallback);
    }

    // 不带请求头的get访问
    public void getWithCookies(String paramString, StringCallback paramStringCallback,
                                List<HttpCookie> paramList, String tag, RequestCallback paramRequestCallback) {
        // The zero ends up in the RequestConfig timeout field and in the handler's retryCount.
        getWithParams(paramString, paramStringCallback, null ,paramList ,tag ,0, paramRequestCallback);
    }

    // 处理get请求
    public void getWithParams(String paramString, StringCallback paramStringCallback,
                               HashMap<String, String> paramHashMap, List<HttpCookie> paramList,
                               String paramStr, int paramInt, RequestCallback paramRequestCallback) {
        // onStart runs on the calling thread before the network check. A failed check therefore
        // produces onStart, onFail and onFinish, in that order.
        paramRequestCallback.onStart();
        if (!checkNetwork(paramRequestCallback)) {
            return;
        }
        // The handler receives every argument of this call so that a failure can replay the same
        // request through getWithParams.
        mHttpExecutor.get(this.context, buildRequest(paramString, paramStringCallback, paramHashMap,
                paramList, paramStr, paramInt), new CompletionHandler(this, Looper.getMainLooper(),
                paramRequestCallback.isMainThread(), paramRequestCallback, paramString,
                paramStringCallback, paramHashMap, paramList, paramStr, paramInt));

    }

    // post请求
    public void post2(String paramString, StringCallback paramStringCallback, RequestCallback paramRequestCallback) {
        postWithCookies(paramString, paramStringCallback, null , null, paramRequestCallback);
    }

    // 不带请求头的post请求
    public void postWithCookies(final String paramString, StringCallback paramStringCallback,
                                 List<HttpCookie> paramList, String paramStr,
                                 RequestCallback paramRequestCallback) {
        postWithParams(paramString, paramStringCallback, null, paramList, paramStr, 0, paramRequestCallback);
    }

    // 处理post请求
    public void postWithParams(String paramString, StringCallback paramStringCallback,
                                HashMap<String, String> paramHashMap, List<HttpCookie> paramList,
                                String paramStr, int paramInt, RequestCallback paramRequestCallback) {
        paramRequestCallback.onStart();
        if (!checkNetwork(paramRequestCallback)) {
            return;
        }
        // RetryHandler replays failures through postWithParams, where CompletionHandler uses
        // getWithParams.
        mHttpExecutor.post(this.context, buildRequest(paramString, paramStringCallback, paramHashMap,
                paramList, paramStr, paramInt), new RetryHandler(this, Looper.getMainLooper(),paramRequestCallback
                .isMainThread(), paramRequestCallback, paramString, paramStringCallback, paramHashMap, paramList, paramStr, paramInt));
    }

    // 构建请求参数
    public final RequestConfig buildRequest(String paramString, StringCallback paramStringCallback,
                                       HashMap<String, String> paramHashMap, List<HttpCookie> paramList,
                                       String paramStr, int paramInt) {
        RequestConfig request = new RequestConfig();
        request.url = paramString;
        // A StringCallback can serve as the request parameters because it extends RequestParams.
        request.params = paramStringCallback;
        request.headers = paramHashMap;
        request.cookies = paramList;
        // The string argument, which the handlers call tag, is stored as userAgent, and the int
        // argument is stored as timeout.
        request.userAgent = paramStr;
        request.timeout = paramInt;
        return request;
    }

    public final RequestConfig buildRequestSimple(String paramString, RequestParams requestParams,
                                             HashMap<String, String> paramHashMap, List<HttpCookie> paramList,
                                             String paramStr, int paramInt) {
        RequestConfig RequestConfig = new RequestConfig();
        RequestConfig.url = paramString;
        RequestConfig.params = requestParams;
        RequestConfig.headers = paramHashMap;
        RequestConfig.cookies = paramList;
        RequestConfig.userAgent = paramStr;
        RequestConfig.timeout = paramInt;
        return RequestConfig;
    }


    /**
     * Builds the same config as buildRequestSimple and then adds the priority. The other builders
     * do not set a priority.
     */
    public final RequestConfig buildRequestWithPriority(String paramString, ReqPriority priority,
                                                   RequestParams requestParams, HashMap<String, String> paramHashMap,
                                                   List<HttpCookie> paramList, String paramStr, int paramInt) {
        RequestConfig RequestConfig = buildRequestSimple(paramString, requestParams, paramHashMap, paramList, paramStr, paramInt);
        RequestConfig.priority = priority;
        return RequestConfig;
    }



    /**
     * The context is checked before connectivity, so an uninitialized requester reports -206 even
     * when the device is offline.
     */
    public final boolean checkNetwork(RequestCallback requestCallback) {
        if (context == null) {
            // The throwable is null because this failure comes from a local check, not from a
            // network response.
            requestCallback.onFail(null, -206, "SDK未初始化");
            requestCallback.onFinish();
            return false;
        } else if (!NetUtils.isNetworkAvailable(this.context)) {
            requestCallback.onFail(null, -203, "网络异常");
            requestCallback.onFinish();
            return false;
        }
        return true;
    }

    // 所有异常处理在此统一处理
    public final void notifyError(RequestCallback requestCallback, Throwable throwable, String errorMsg) {
        // Every failure gets -201 except an SSL peer verification error, which gets -203, the same
        // code used for no network.
        int errCode = -201;
        // Compares simple class names instead of using instanceof. For example, a subclass with a
        // different name still gets -201.
        if (throwable != null && SSLPeerUnverifiedException.class.getSimpleName().equals(throwable.getClass().getSimpleName()))
            errCode = -203;
        requestCallback.onFail(throwable, errCode, errorMsg);
    }

    public HttpTask sendRequestNoHeaders(String paramString, ReqPriority priority,
                                         RequestParams requestParams, List<HttpCookie> paramList, String paramStr,
                                         int paramInt, RequestCallback paramRequestCallback) {
        return sendRequest(paramString, priority, requestParams, null, paramList, paramStr, paramInt, paramRequestCallback);
    }

    public HttpTask sendRequest(String paramString, ReqPriority priority, RequestParams requestParams,
                                HashMap<String, String> paramHashMap, List<HttpCookie> paramList, String paramStr,
                                int paramInt, RequestCallback requestCallback) {
        // Unlike the get and post paths, onStart is posted to the main looper here. It can
        // therefore run after the onFail and onFinish that checkNetwork calls synchronously.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new StartCallbackRunnable(this, requestCallback));
        // Returns null when the check fails, so callers must handle a null task.
        if (!checkNetwork(requestCallback))
            return null;
        HttpExecutor httpExecutor = this.mHttpExecutor;
        Context context = this.context;

        RequestConfig requestConfig = buildRequestWithPriority(paramString, priority, requestParams,
                paramHashMap, paramList, paramStr, paramInt);

        Looper mainLooper = Looper.getMainLooper();
        boolean isMainThread = requestCallback.isMainThread();
        // SuccessHandler has no retry step, so failures on this path go straight to notifyError.
        ResponseHandler responseHandler = new SuccessHandler(this, mainLooper,
                isMainThread, requestCallback);
        // Always sends a GET, even though the request carries RequestParams and a priority, and
        // returns the HttpTask produced by the executor.
        return httpExecutor.get(context, requestConfig, responseHandler);
    }
    }
