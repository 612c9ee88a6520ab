/*
 * Fetches the icon list of one tab and passes it to a callback as IconDto items. The GET request
 * is built in viewModelScope, then executed and parsed from JSON on Dispatchers.IO. The mapping
 * and the callback run back in viewModelScope. Any exception from the request or the parsing is
 * caught by runCatching and only logged.
 */
package com.tordatix.coin.vm

import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.coin.bean.icon.IconBean
import com.tordatix.coin.dto.IconDto
import com.tordatix.coin.utils.HuaweiAdTimeManager
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.utils.sp.spGetBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *   请求API，
 */
class TabIconVM : BaseViewModel() {


    fun getTab(tabId: String, action: (List<IconDto>) -> Unit) {
        viewModelScope.launch {
            val request = HttpUtils.get("change-voice/client/icon")
                .addCommonHeard()
                .addParam("tabId", tabId)

            runCatching {
                withContext(Dispatchers.IO) {
                    val deferred = async {
                        val body = request.execute(coreService).body()
                            ?: throw Throwable("request body is null")
                        val result = HttpManager.gson.fromJson<BaseResponse<List<IconBean>>>(
                            body.string(),
                            object : TypeToken<BaseResponse<List<IconBean>>>() {}.type
                        ) as BaseResponse<List<IconBean>>
                        result
                    }
                    request.deferred = deferred
                    deferred.await()
                }
            }.onSuccess { result ->
                val list = arrayListOf<IconDto>()
                // A null result list delivers an empty list to action. Null entries still yield an
                // item with empty strings, which keeps positions aligned with the response.
                result.result?.forEachIndexed { index, iconBean ->
                    //第一个isVip永远为true
                    val isVip = if (index == 0) true else
                        "sp_constant_version_1.KEY_AD_FREE${iconBean?.name}".spGetBoolean(false) || HuaweiAdTimeManager.isVip()
                    val iconId = iconBean?.iconId ?: ""
                    val name = iconBean?.name ?: ""
                    val url = iconBean?.url ?: ""
                    list.add(IconDto(tabId, iconId, name, url, isVip))
                }
                action(list)
            }.onFailure {
                // On failure the action callback is never invoked.
                KLog.i("failed:$it")
            }
        }
    }

}
