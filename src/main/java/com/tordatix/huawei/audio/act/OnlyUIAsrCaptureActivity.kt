package com.tordatix.huawei.audio.act

import android.os.Bundle
import android.view.View
import com.huawei.hms.mlplugin.asr.MLAsrCaptureActivity
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.huawei.asr.R

//抽取页面UI部分，此为语音识别使用
class OnlyUIAsrCaptureActivity : MLAsrCaptureActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val copyright: View = findViewById(R.id.copyright)
        ViewBindingAdapter.gone(copyright, true)
        val content = findViewById<View>(R.id.contentPanel)
        // The panel is set to INVISIBLE rather than GONE, so it keeps its space in the layout but
        // is not drawn.
        content.setVisibility(View.INVISIBLE)
    }

}
