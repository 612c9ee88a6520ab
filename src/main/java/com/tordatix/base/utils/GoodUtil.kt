/*
 * Runs an app-review prompt as a lifecycle observer: on create it opens the app detail page
 * through BasicUtil and fetches a suggested review text, copying it to the clipboard when it is
 * non-empty. Pause and resume then time how long the user stayed away. A return after more than
 * ten seconds stores a flag and runs the supplied action, while a quicker return shows a reminder
 * toast. The isGoodIntent and isGood flags make this check happen once per onCreate.
 */
package com.tordatix.base.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.tordatix.base.BaseViewModel
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.log.KLog
import com.tordatix.utils.toast
import com.tordatix.utils.writeClipBoardInfo
import com.tordatix.utils.sp.spPutBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import com.google.gson.reflect.TypeToken

class GoodUtil(private val action: () -> Unit) : BaseViewModel() {
    /**
     * Set by onPause and cleared by onResume; onResume does nothing unless it is true.
     */
    private var isGood: Boolean = false
    /**
     * Set by onCreate so that only pauses after it start the timer; onResume clears it, so later
     * pauses are ignored.
     */
    private var isGoodIntent: Boolean = false
    /**
     * Time of the last armed pause, compared against backTime in onResume.
     */
    private var startTime: Long = 0L
    private val backTime = 10 * 1000L
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        isGoodIntent = true
        BasicUtil.launchAppDetail()
        viewModelScope.launch {
            val request = HttpUtils.get("mall-info/good/info/app/random")
                .addCommonHeard()
            // A null body, a parse error or a network failure is caught here, so neither the toast
            // nor the clipboard write happens.
            runCatching {
                withContext(Dispatchers.IO) {
                    // Parsing inside async yields a Deferred that is stored on request.deferred
                    // before it is awaited.
                    val deferred = async {
                        // Parse the raw response body into a BaseResponse<String>
                        val body: ResponseBody = request.execute(getCoreService()).body()
                            ?: throw Throwable("request body is null")
                        HttpManager.gson.fromJson<BaseResponse<String>>(
                            body.string(),
                            object : TypeToken<BaseResponse<String>>() {}.type
                        )
                    }
                    request.deferred = deferred
                    deferred.await()
                }
            }.onSuccess { response ->
                if (response.isSuccess) {
                    val msg = response.result
                    // A null or empty result stops here and leaves the clipboard unchanged.
                    if (msg?.isNotEmpty() != true) return@onSuccess
                    toast("已为您复制简便评论,粘贴即可使用")
                    //保存信息到系统，可粘贴
                    writeClipBoardInfo(response.result)
                }
            }
        }
    }


    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        KLog.i("onPause isGood:${isGood} isGoodIntent:${isGoodIntent}")
        if (isGoodIntent) {
            isGood = true
            startTime = System.currentTimeMillis()
        }
    }


    override fun onResume(owner: LifecycleOwner) {
        KLog.i("onResume isGood:${isGood} isGoodIntent:${isGoodIntent}")
        if (!isGood) return
        isGood = false
        isGoodIntent = false
        // A pause at time t and a resume at t+12000 ms give 12000 > 10000, so the action runs. A
        // gap of exactly 10000 ms counts as too short.
        if (System.currentTimeMillis() - startTime > backTime) {
            KLog.i("time over 10 second")
            spPutBoolean("com.tordatix.commonKEY_IS_GOOD", true)
            action.invoke()
        } else {
            KLog.i("time not over 10 second")
            toast("还没有给好评哦！")
        }
    }
}
