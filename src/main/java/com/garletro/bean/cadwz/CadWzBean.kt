package com.garletro.bean.cadwz

/**
 * 违章model
 */
//fine	罚款金额
//deduct	违章扣分
//code	违章代码
//behavior	违章行为
//others	其他
data class CadWzBean(
    val behavior: String?,
    val code: String?,
    val deduct: String?,
    val fine: String?,
    val others: String?
)
