/*
 * Wraps one page of collection records; a null list is distinct from an empty one.
 */
package com.tordatix.models.push.response.collect

data class MyCollectListResponse(
    val records: List<MyCollectResponse>?
)
