package com.tordatix.models.push.api

import com.tordatix.base.view.response.BaseResponse
import o00Oo.OooO_2

// Keeps the generic response type for Gson deserialization
class LikeTypeToken : OooO_2<BaseResponse<Any>>()
