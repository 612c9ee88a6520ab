package com.tordatix.models.push.vm

import com.tordatix.base.view.response.BaseResponse

import o00Oo.OooO_2

/**
 * Subclassed so the generic BaseResponse<Any> type survives erasure for Gson.
 */
class BaseResponseTypeToken : OooO_2<BaseResponse<Any>>()
