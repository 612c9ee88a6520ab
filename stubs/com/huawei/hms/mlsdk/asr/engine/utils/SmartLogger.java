// Plain stand-in for Huawei ML Kit speech recognition (not the real service): the recognised text is whatever a test or run sets with MLAsrRecognizer.setRecognizedText, empty otherwise.
package com.huawei.hms.mlsdk.asr.engine.utils;

import android.util.Log;

public class SmartLogger {
    public static void d(String tag, String msg) { Log.d(tag, msg); }

    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
