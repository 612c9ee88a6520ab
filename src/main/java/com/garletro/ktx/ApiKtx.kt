/*
 * These BasicUtil extension functions each forward to a matching API utility object and deliver
 * results only through callbacks. Several wrappers reorder their arguments before forwarding, so a
 * wrapper's parameter order can differ from the utility's.
 */
package com.garletro.ktx

import com.garletro.bean.BaseTianApiBean
import com.garletro.bean.cadcp.CadCpBean
import com.garletro.bean.cadobd.CadObdBean
import com.garletro.bean.cadwz.CadWzBean
import com.garletro.bean.local.IpLocationData
import com.garletro.bean.remove.RemoveVideoBean
import com.garletro.bean.weather.WeatherDetailData
import com.garletro.utils.ApiCadInfoUtil
import com.garletro.utils.ApiMxnzpUtil
import com.garletro.utils.ApiOssCacheUpload
import com.garletro.utils.ApiRemoveUtil
import com.garletro.utils.removebg.ApiRemoveBgUtil
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.response.BaseResponse

/**
 * maxLength defaults to 524288 (512 * 1024) and timeout defaults to 10 * 1000 = 10000. Both are
 * passed through unchanged.
 */
fun BasicUtil.apiAIRemoveBg(
    path: String,
    maxLength:Int = 524288,
    failed:()->Unit, success:(path:String)->Unit,
    timeout : Long = 10 * 1000L
){
    ApiRemoveBgUtil.removeBg(path,maxLength,failed,success,timeout)
}

fun BasicUtil.apiGetCadObd(
    code:String,
    failed:()->Unit,
    success: (BaseTianApiBean<CadObdBean>) -> Unit,
){
    // success is forwarded before failed, which is the reverse of this wrapper's parameter order.
    ApiCadInfoUtil.getCadInfoObs(code,success,failed)
}

fun BasicUtil.apiGetCadWz(
    code:String,
    failed:()->Unit,
    success: (BaseTianApiBean<CadWzBean>) -> Unit,
){
    ApiCadInfoUtil.getCadInfoWz(code,success,failed)
}

fun BasicUtil.apiRemoveCode(
    url:String,
    success: (BaseResponse<RemoveVideoBean>?) -> Unit,
    failed: () -> Unit
) {
    ApiRemoveUtil.getUrlCode(url,success,failed)
}

fun BasicUtil.getCadInfoCp(
    code:String,
    failed:()->Unit,
    success: (BaseTianApiBean<CadCpBean>) -> Unit,
){
    ApiCadInfoUtil.getCadInfoCp(code,success,failed)
}

/**
 * The optional function may be null and is passed straight through.
 */
fun BasicUtil.apiGetIp(success: (IpLocationData) -> Unit,function: (()->Unit)? = null){
    ApiMxnzpUtil.getLocation(success,function)
}

fun BasicUtil.apiGetWeatherWithIp(function: (()->Unit)? = null,success: (WeatherDetailData) -> Unit){
    ApiMxnzpUtil.getWeatherWithIp(success,function)
}

fun BasicUtil.apiGetOli(city: String,success: (String) -> Unit,function: (()->Unit)? = null){
    // Here the optional function goes before success, unlike in apiGetIp.
    ApiMxnzpUtil.getOli(city,function,success)
}

fun BasicUtil.apiGetWeatherWithCity(city: String,function: (()->Unit)? = null,success: (WeatherDetailData) -> Unit){
    ApiMxnzpUtil.getWeather(city,function,success)
}

/**
 * quality defaults to 80 and maxLength defaults to 524288. Both are forwarded after the callbacks,
 * and success receives a nullable path.
 */
fun BasicUtil.apiUploadOssTemp(
    path:String,
    failed:()->Unit, success:(path:String?)->Unit,
    quality:Int = 80,
    maxLength: Int = 524288
){
    ApiOssCacheUpload.uploadOssTemp(path,failed,success,quality,maxLength)
}
