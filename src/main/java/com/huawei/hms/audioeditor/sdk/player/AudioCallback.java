/*
 * Callback interface through which synthesis reports progress for each task id: start, info
 * events, audio chunks, end, and two failure paths, onError and onFail.
 */
package com.huawei.hms.audioeditor.sdk.player;

import android.os.Bundle;

/**
 * audio callback, handle success or fail callback
 *
 */
public interface AudioCallback {
    void onStart(String taskId);

    void onInfo(String taskId, int eventType, Bundle bundle);

    void onError(String taskId, int errName, String errDesc);

    void onAudioData(String taskId, AudioData audioData);

    void onEnd(String taskId);

    void onFail(String taskId, int errorCode, String errorMsg);
}
