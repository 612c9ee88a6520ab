package com.huawei.hms.audioeditor.sdk.player;

/**
 * AudioData构造方法的占位参数类型
 */
class DummyToken {
}
