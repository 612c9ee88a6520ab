package com.huawei.hms.audioeditor.sdk;

import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

/**
 * Callback reporting either an error with its code and message or completion with a success flag.
 */
@KeepOriginal
public interface UpdateCallback {
    /**
     * onError
     *
     * @param errorCode error code
     * @param errorMessage error message
     */
    public void onError(int errorCode, String errorMessage);

    /**
     * onFinish
     *
     * @param successEffect
     */
    public void onFinish(boolean successEffect);
}
