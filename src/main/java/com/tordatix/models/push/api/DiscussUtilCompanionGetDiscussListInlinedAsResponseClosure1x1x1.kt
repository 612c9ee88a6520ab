package com.tordatix.models.push.api

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.models.push.response.DiscussListResponse
import o00Oo.OooO_2

/**
 * A named subclass holds the full generic type, so Gson can read the element type of the list at
 * runtime.
 */
class DiscussUtilCompanionGetDiscussListInlinedAsResponseClosure1x1x1 :
    OooO_2<BaseResponse<List<DiscussListResponse>>>()
