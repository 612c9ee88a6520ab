// Plain stand-in for Huawei ML Kit speech recognition (not the real service): the recognised text is whatever a test or run sets with MLAsrRecognizer.setRecognizedText, empty otherwise.
package com.huawei.hms.mlplugin.asr;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.mlsdk.asr.MLAsrRecognizer;

/**
 * The capture screen: a panel (id contentPanel) with the heard text and a copyright line (id
 * copyright), then it returns result code 0 with the text under "result", as its callers read.
 */
public class MLAsrCaptureActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = MLAsrRecognizer.getRecognizedText();
        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setId(id("contentPanel"));
        TextView heard = new TextView(this);
        heard.setText(text.isEmpty() ? "..." : text);
        panel.addView(heard);
        TextView copyright = new TextView(this);
        copyright.setText("Huawei ML Kit (stand-in)");
        copyright.setId(id("copyright"));
        panel.addView(copyright);
        setContentView(panel);
        new Handler(Looper.getMainLooper()).post(() -> {
            setResult(0, new Intent().putExtra("result", text));
            finish();
        });
    }

    private int id(String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id != 0 ? id : View.generateViewId();
    }
}
