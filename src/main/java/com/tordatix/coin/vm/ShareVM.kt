/*
 * Holds app-wide LiveData and flags shared by the view models. Four settings load from shared
 * preferences on first access, and each keeps a permanent observer that writes every later value
 * back under the same key. Setting value and calling observeForever both require the main thread,
 * so this object must first be touched there.
 */
package com.tordatix.coin.vm

import androidx.lifecycle.MutableLiveData
import com.tordatix.coin.utils.PlayerUtil
import com.tordatix.coin.utils.RecordCheckUtil
import com.tordatix.utils.sp.spGetInt
import com.tordatix.utils.sp.spGetString
import com.tordatix.utils.sp.spPutInt
import com.tordatix.utils.sp.spPutString

/**
 * 共享
 */

object ShareVM {
    val appLife = MutableLiveData(false)

    val delayTime = MutableLiveData<Int>().apply {
        value = "sp_constant.voice.delay.time".spGetInt(0)
        observeForever { "sp_constant.voice.delay.time".spPutInt(it) }
    }

    val voiceSize = MutableLiveData<Int>().apply {
        value = "sp_constant.voice.size".spGetInt(50)
        observeForever { "sp_constant.voice.size".spPutInt(it) }
    }

    val speakerSize = MutableLiveData<Int>().apply {
        value = "sp_constant.speaker.size".spGetInt(50)
        observeForever { "sp_constant.speaker.size".spPutInt(it) }
    }

    val speakerName = MutableLiveData<String>().apply {
        value = "sp_constant.speaker.name".spGetString("温柔男声")
        observeForever { "sp_constant.speaker.name".spPutString(it) }
    }

    val isSuspendedWindow: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    val accessUiStatus: MutableLiveData<Int> = MutableLiveData(0)

    val accessUiStatusCopy: MutableLiveData<Int> = MutableLiveData(0)

    var isClickPackageToBuy = false
    var clickPackageId = ""
    var clickTabId = ""
    var free = false

    fun playWithRecordUrl(url: String?) {
        // Hands RecordCheckUtil one callback that plays url, doing nothing when url is null, and
        // one that pauses the player.
        RecordCheckUtil.play({
            url?.let {
                PlayerUtil.play(it)
            }
        }) {
            PlayerUtil.pause()
        }
    }
}
