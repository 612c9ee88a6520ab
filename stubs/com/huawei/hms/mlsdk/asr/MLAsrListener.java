// Plain stand-in for Huawei ML Kit speech recognition (not the real service): the recognised text is whatever a test or run sets with MLAsrRecognizer.setRecognizedText, empty otherwise.
package com.huawei.hms.mlsdk.asr;

import android.os.Bundle;

public interface MLAsrListener {
    void onStartListening();

    void onStartingOfSpeech();

    void onVoiceDataReceived(byte[] data, float energy, Bundle bundle);

    void onRecognizingResults(Bundle partialResults);

    void onResults(Bundle results);

    void onError(int error, String errorMessage);

    void onState(int state, Bundle params);
}
