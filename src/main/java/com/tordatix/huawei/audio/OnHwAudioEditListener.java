/*
 * Declares the callbacks for an audio edit job: a start signal, a finish message and a failure
 * cause.
 */
package com.tordatix.huawei.audio;

import org.jetbrains.annotations.NotNull;

public interface OnHwAudioEditListener {
    abstract void onHwAudioStart();
    abstract void onHwAudioFinish(@NotNull String msg);
    abstract void onHwAudioFailed(@NotNull Throwable t);
}
