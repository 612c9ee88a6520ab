package com.tordatix.models.complaint.model

import java.io.Serializable

/**
 * One complaint as mall-info/complaint/app/list and .../add answer it: amount in fen, status a
 * ComplaintStatus value (or its numeric code), createTime as the server formats it.
 */
data class ComplaintRecord(
    val id: Long = 0,
    val complaintNo: String = "",
    val complaintTitle: String = "",
    val complaintContent: String = "",
    val amount: Long = 0,
    val status: String = "",
    val priority: Int = 0,
    val createTime: String = ""
) : Serializable
