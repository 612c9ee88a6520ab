/*
 * Subclassing TypeToken keeps BaseResponse<Any>'s generic argument available to Gson at runtime.
 */
package com.tordatix.models.push.vm

import com.tordatix.base.view.response.BaseResponse

import com.google.gson.reflect.TypeToken

class BaseResponseTypeToken : TypeToken<BaseResponse<Any>>()
