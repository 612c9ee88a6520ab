// Plain stand-in for Huawei ML Kit speech recognition (not the real service): the recognised text is whatever a test or run sets with MLAsrRecognizer.setRecognizedText, empty otherwise.
package com.huawei.hms.mlsdk.asr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class MLAsrRecognizer {
    private static String recognizedText = "";

    /** What every recognition hears from now on (a test or a run sets it); null means nothing. */
    public static void setRecognizedText(String text) { recognizedText = text == null ? "" : text; }

    public static String getRecognizedText() { return recognizedText; }

    private MLAsrListener listener;

    public static MLAsrRecognizer createAsrRecognizer(Context context) { return new MLAsrRecognizer(); }

    public void setAsrListener(MLAsrListener listener) { this.listener = listener; }

    /** Reports in a recogniser's order: listening, speech start, partial text, final text. */
    public void startRecognizing(Intent intent) {
        String text = recognizedText;
        new Handler(Looper.getMainLooper()).post(() -> {
            MLAsrListener l = listener;
            if (l == null) return;
            l.onStartListening();
            l.onStartingOfSpeech();
            Bundle partial = new Bundle();
            partial.putString("results_recognizing", text);
            l.onRecognizingResults(partial);
            Bundle done = new Bundle();
            done.putString("results_recognized", text);
            l.onResults(done);
        });
    }

    public void destroy() { listener = null; }
}
