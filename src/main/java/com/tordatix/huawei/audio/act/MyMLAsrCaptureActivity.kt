package com.tordatix.huawei.audio.act

import android.os.Bundle
import android.view.View
import com.huawei.hms.mlplugin.asr.MLAsrCaptureActivity
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.huawei.asr.R

/**
 * 隐藏版权信息的语音识别页面
 */
class MyMLAsrCaptureActivity : MLAsrCaptureActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val copyright: View = findViewById(R.id.copyright)
        ViewBindingAdapter.gone(copyright, true)
    }

}
