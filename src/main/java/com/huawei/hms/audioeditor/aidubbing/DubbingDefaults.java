package com.huawei.hms.audioeditor.aidubbing;

/**
 * 该类用来存放配音默认参数
 */
public final class DubbingDefaults {
    /**
     * 默认flag
     */
    public static final Boolean defaultFlag = Boolean.FALSE;
}
