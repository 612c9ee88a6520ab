package com.tordatix.models.complaint.utils

import com.tordatix.models.complaint.model.OrderListResponse
import o00Oo.OooO_2

/**
 * The subclass exists to keep the generic OrderListResponse type available to Gson at runtime.
 */
class OrderListResponseToken : OooO_2<OrderListResponse>()
