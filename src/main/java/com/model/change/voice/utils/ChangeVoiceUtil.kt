/*
 * Holds app-wide voice settings as LiveData, each backed by its own shared-preferences key, and
 * starts or stops RecordCheckService for a given audio URL. Each LiveData reads its stored value
 * when the object is first used. An observeForever observer then writes every later value back, so
 * assigning value is enough to persist it. Because the value is set before observing, the observer
 * fires once at once and writes the loaded value straight back. LiveData requires observeForever
 * on the main thread, so the first access to this object must happen there.
 */
package com.model.change.voice.utils

import androidx.lifecycle.MutableLiveData
import com.model.change.voice.service.RecordCheckService
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.utils.sp.spGetInt
import com.tordatix.utils.sp.spGetString
import com.tordatix.utils.sp.spPutInt
import com.tordatix.utils.sp.spPutString

object ChangeVoiceUtil {
    val voiceSize = MutableLiveData<Int>().apply {
        val key = "com.model.change.voice.09.02.voice.size"
        // Falls back to 50 when nothing is stored under the key.
        value = spGetInt(key, 50)
        // The observer is never removed and stays active for the life of the process.
        observeForever {
            spPutInt(key, it)
        }
    }

    val speakerSize = MutableLiveData<Int>().apply {
        val key = "com.model.change.voice.09.02.speaker.size"
        value = spGetInt(key, 50)
        observeForever {
            spPutInt(key, it)
        }
    }

    val speakerName = MutableLiveData<String>().apply {
        val key = "com.model.change.voice.09.02.speaker.name"
        // Falls back to this default speaker name when nothing is stored.
        value = spGetString(key, "温柔男声")
        observeForever {
            spPutString(key, it)
        }
    }

    val speakerAvatarUrl = MutableLiveData<String>().apply {
        val key = "com.model.change.voice.09.02.speaker.avatar.url"
        value = spGetString(key, "")
        observeForever {
            spPutString(key, it)
        }
    }

    val speakerAiName = MutableLiveData<String>().apply {
        val key = "com.model.change.voice.09.02.speaker.ai.name"
        value = spGetString(key, "")
        observeForever {
            spPutString(key, it)
        }
    }

    val speakerAiId = MutableLiveData<String>().apply {
        val key = "com.model.change.voice.09.02.speaker.ai.id"
        value = spGetString(key, "")
        observeForever {
            spPutString(key, it)
        }
    }

    /**
     * 启动前台服务进行录音检测
     * @param audioUrl 要播放的音频URL
     */
    fun playWithRecordUrlInService(audioUrl: String?) {
        KLog.i("启动前台服务进行录音检测，音频URL: $audioUrl")
        // A null URL only logs an error; the service is not started.
        audioUrl?.let { url ->
            // 启动前台服务，传递音频URL
            RecordCheckService.start(Utils.getApp(), url)
        } ?: run {
            KLog.e("音频URL为空，无法启动服务")
        }
    }

    /**
     * 停止录音检测服务
     */
    fun stopRecordCheckService() {
        KLog.i("停止录音检测服务")
        // The stop request is sent whether or not the service was started.
        RecordCheckService.stop(Utils.getApp())
    }

}
