/*
 * Holds the generic type BaseResponse of List<DiscussListResponse>, which Gson needs to parse the
 * discussion list.
 */
package com.tordatix.models.push.api

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.models.push.response.DiscussListResponse
import com.google.gson.reflect.TypeToken

class DiscussUtilCompanionGetDiscussListInlinedAsResponseClosure1x1x1 :
    TypeToken<BaseResponse<List<DiscussListResponse>>>()
