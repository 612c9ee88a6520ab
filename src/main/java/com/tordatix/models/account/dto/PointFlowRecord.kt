package com.tordatix.models.account.dto

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Every field is nullable with a null default, so a record missing any key still builds; callers
 * must null-check amounts and balances before doing arithmetic on them.
 */
@StabilityInferred(parameters = 1)
/**
 * 额度流水记录
 *
 * @property createTime 创建时间
 * @property modifyTime 修改时间
 * @property id 唯一主键
 * @property appId 应用 ID
 * @property userId 用户 ID
 * @property accountId 用户账户
 * @property changeAmount 变动额度
 * @property balanceBefore 变动前
 * @property balanceAfter 变动后
 * @property businessType 业务类型
 * @property pointCostRuleId 关联规则
 * @property remark 备注
 */
public data class PointFlowRecord(
    val createTime: String? = null,
    val modifyTime: String? = null,
    val id: String? = null,
    val appId: Int? = null,
    val userId: Long? = null,
    val accountId: Long? = null,
    val changeAmount: Int? = null,
    val balanceBefore: Int? = null,
    val balanceAfter: Int? = null,
    val businessType: String? = null,
    val pointCostRuleId: Int? = null,
    val remark: String? = null,
)
