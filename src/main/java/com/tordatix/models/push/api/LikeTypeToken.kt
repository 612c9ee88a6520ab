package com.tordatix.models.push.api

import com.tordatix.base.view.response.BaseResponse
import com.google.gson.reflect.TypeToken

// Keeps the generic response type for Gson deserialization
class LikeTypeToken : TypeToken<BaseResponse<Any>>()
