/*
 * Base callback whose lifecycle hooks do nothing by default. onSuccess drops the headers and
 * passes the code and body to onMessage. mainThread is given to each response handler's
 * constructor.
 */
package app.net;

import android.os.Looper;

import java.util.HashMap;

public class RequestCallback {

    // 是否主线程
    public boolean mainThread;

    // 开始
    public void onStart() {
    }

    // 接收成功结果的码和信息
    public void onMessage(int paramInt, String paramString) {
    }

    /**
     * 成功回调
     */
    public void onSuccess(int paramInt,
                          String paramString, HashMap<String, String> paramHashMap) {
        onMessage(paramInt, paramString);
    }

    /**
     * 失败回调
     */
    public void onFail(Throwable paramThrowable, int paramInt, String paramString) {
    }

    public boolean isMainThread() {
        return mainThread;
    }
    // 结束
    public void onFinish() {
    }

    public  RequestCallback(){}

    /**
     * Ignores the looper argument, so mainThread stays false.
     */
    public RequestCallback(Looper looper) {
    }

    public RequestCallback(String paramString) {
    }

    /**
     * Stores the argument directly as mainThread.
     */
    public RequestCallback(boolean async) {
        this.mainThread = async;
    }


}
