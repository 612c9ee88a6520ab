package com.tordatix.models.complaint.model

/**
 * One chat message of a complaint (mall-info/complaint/app/message): senderType and messageType
 * are SenderType and MessageType names.
 */
data class ComplaintMessage(
    val id: Long = 0,
    val content: String? = null,
    val images: List<String>? = null,
    val senderType: String? = null,
    val messageType: String? = null,
    val createTime: String? = null
)

/**
 * The answer of mall-info/complaint/app/message.
 */
data class ComplaintMessageResponse(
    val code: String = "",
    val message: String? = null,
    val result: List<ComplaintMessage> = emptyList()
)
