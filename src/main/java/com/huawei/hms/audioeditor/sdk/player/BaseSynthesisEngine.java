/*
 * Shared base for synthesis engines that forwards engine output to one AudioCallback. Info events
 * go to onInfo, and audio chunks are wrapped as AudioData and sent to onAudioData. Both dispatch
 * methods drop the event with only a warning when no listener is set, so setListener must come
 * first.
 */
package com.huawei.hms.audioeditor.sdk.player;

import android.os.Bundle;

import com.huawei.hms.audioeditor.sdk.engine.dubbing.engine.common.DubbingCommonConfig;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.util.ArrayList;
import java.util.List;

/**
 * base synthesis engine
 *
 */
public abstract class BaseSynthesisEngine implements SynthesisEngine {

    protected AudioCallback listener;

    protected DubbingCommonConfig commonConfig;

    protected List<String> allowedValues = new ArrayList<>();

    public BaseSynthesisEngine() {
    }

    public boolean containsItem(String param) {
        // Returns false when allowedValues is null or lacks the string. The list starts empty, so
        // nothing matches until it is filled.
        return (allowedValues != null) && (allowedValues.contains(param));
    }

    public void setListener(AudioCallback callback) {
        this.listener = callback;
    }

    public void dispatchEvent(String taskId, int eventType, Bundle bundle) {
        if (this.listener == null) {
            SmartLog.w("SynthesisEngine", "Listener has been clear");
            return;
        }
        this.listener.onInfo(taskId, eventType, bundle);
    }

    public void dispatchAudio(SynthesisTask task, byte[] data, int sampleRate, int start, int length, int segSequence) {
        if (this.listener == null) {
            SmartLog.w("SynthesisEngine", "Listener has been clear");
            return;
        }
        // The task supplies the id, segment type and final flag, while start, length and
        // segSequence become sample offset, sample count and frame offset.
        AudioData sub = new AudioData.Builder().setTaskId(task.getTaskId())
            .setAudioData(data)
            .setSampleRate(sampleRate)
            .setSampleOffset(start)
            .setSampleCount(length)
            .setFrameOffset(segSequence)
            .setSegmentType(task.getSegmentType())
            .setFinal(task.isFinal()).build();
        this.listener.onAudioData(task.getTaskId(), sub);
    }
}
