/*
 * Declares a Gson type token for deserializing BaseResponse<String> bodies.
 */
package com.tordatix.base.utils

import com.tordatix.base.view.response.BaseResponse
import com.google.gson.reflect.TypeToken

class BaseResponseStringToken : TypeToken<BaseResponse<String>>()
