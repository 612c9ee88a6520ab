/*
 * Three helpers each send a form request to an endpoint resolved through ApiHost.local, with the
 * given code and a key as parameters. Each parses the reply as a BaseTianApiBean of its own bean
 * type. Every call launches its own coroutine in a new MainScope, so both callbacks run on the
 * main dispatcher. Any exception caught by runCatching is reported only through failed, with no
 * details, and the helpers share no state.
 */
package com.garletro.utils

import com.garletro.bean.BaseTianApiBean
import com.garletro.bean.cadcp.CadCpBean
import com.garletro.bean.cadobd.CadObdBean
import com.garletro.bean.cadwz.CadWzBean
import com.garletro.http.plugin.ApiHost
import com.tordatix.core.request.asResponse
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ApiCadInfoUtil {

    companion object {

        /**
         * 请求cad故障码信息
         * @param code 故障码
         * @param success 请求成功回调
         * @param failed 请求失败回调
         */
        fun getCadInfoObs(code: String, success: (BaseTianApiBean<CadObdBean>) -> Unit, failed: () -> Unit) {
            // The new scope is not kept or cancelled here, so the coroutine runs until the request
            // ends, whatever happens to the caller.
            MainScope().launch {
                val request = HttpUtils.form(ApiHost.local("https://apis.tianapi.com/obdcode/index"))
                    .addParam("code", code)
                    .addParam("key", "YOUR_TIANAPI_KEY")
                // Only asResponse sits inside runCatching here, so failed covers errors while
                // sending or parsing, not while building the request.
                runCatching {
                    request.asResponse<BaseTianApiBean<CadObdBean>>()
                }.onSuccess {
                    // The parsed wrapper is passed on as it is, and its contents are not checked
                    // here.
                    success(it)
                }.onFailure {
                    failed()
                }
            }
        }

        /**
         * 请求cad违章码信息
         * @param code 违章码
         * @param success 请求成功回调
         * @param failed 请求失败回调
         */
        fun getCadInfoWz(code: String, success: (BaseTianApiBean<CadWzBean>) -> Unit, failed: () -> Unit) {
            MainScope().launch {
                val request = HttpUtils.form(ApiHost.local("https://apis.tianapi.com/jtwfcode/index"))
                    .addParam("code", code)
                    .addParam("key", "YOUR_TIANAPI_KEY")
                runCatching {
                    request.asResponse<BaseTianApiBean<CadWzBean>>()
                }.onSuccess {
                    success(it)
                }.onFailure {
                    failed()
                }
            }
        }

        /**
         * 请求cad cp信息 (the path is named after the bean; the host is ApiHost's)
         */
        fun getCadInfoCp(code: String, success: (BaseTianApiBean<CadCpBean>) -> Unit, failed: () -> Unit) {
            MainScope().launch {
                // Here the request is also built inside runCatching, so errors while building
                // reach failed too.
                runCatching {
                    HttpUtils.form(ApiHost.local("https://apis.tianapi.com/cadcp/index"))
                        .addParam("code", code)
                        .addParam("key", "YOUR_TIANAPI_KEY")
                        .asResponse<BaseTianApiBean<CadCpBean>>()
                }.onSuccess {
                    success(it)
                }.onFailure {
                    failed()
                }
            }
        }
    }
}
