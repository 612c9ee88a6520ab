/*
 * Supplies the Gson TypeToken that fetchOrderList uses to parse OrderListResponse.
 */
package com.tordatix.models.complaint.utils

import com.tordatix.models.complaint.model.OrderListResponse
import com.google.gson.reflect.TypeToken

class OrderListResponseToken : TypeToken<OrderListResponse>()
