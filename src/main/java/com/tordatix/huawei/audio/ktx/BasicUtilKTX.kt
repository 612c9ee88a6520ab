/*
 * Runs recognition without a capture screen through a new HwAsrUtil, with zh-CN as the default
 * language.
 */
package com.tordatix.huawei.audio.ktx

import com.tordatix.base.utils.BasicUtil

//无UI语音识别
fun BasicUtil.hwAsrNoUI(language : String = "zh-CN",success : (String) -> Unit ,failed : (e : Throwable) -> Unit) {
    HwAsrUtil().startRecognizing(language,success,failed)
}
