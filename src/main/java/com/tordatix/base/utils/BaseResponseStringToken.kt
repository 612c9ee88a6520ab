package com.tordatix.base.utils

import com.tordatix.base.view.response.BaseResponse
import o00Oo.OooO_2

/**
 * Subclassing keeps the generic argument BaseResponse<String> available at runtime, so its type
 * can be handed to Gson.
 */
class BaseResponseStringToken : OooO_2<BaseResponse<String>>()
