package com.huawei.hms.audioeditor.sdk.player;

/**
 * synthesis engine
 *
 */
public interface SynthesisEngine {
}
