/*
 * Converts membership states between string names, integer codes and Chinese display names, and
 * decides whether a state counts as an active membership. The codes skip 5, and expired is 6.
 */
package com.tordatix.base.config

import com.tordatix.base.view.vm.CommonUserVM

/**
 * typeName is a plain constructor parameter, not a property, so it cannot be read from an entry.
 * type is a mutable var.
 */
enum class VipConfig(var type: Int, typeName: String) {
    NONE(0, "无会员"),
    LIFE_TIME(1, "终身会员"),
    YEAR(2, "年会员"),
    MONTH(3, "月会员"),
    DAY(4, "天会员"),
    EXPIRE(6, "会员过期");

    companion object {

        /**
         * Matching is case-sensitive, and null or unknown strings fall back to 0, the same as
         * NONE. For example, "YEAR" gives 2 while "year" gives 0.
         */
        fun getTypeInfo(memberType: String?): Int {
            val result: Int = when (memberType) {
                "NONE" -> 0
                "LIFE_TIME" -> 1
                "YEAR" -> 2
                "MONTH" -> 3
                "DAY" -> 4
                "EXPIRE" -> 6
                else -> 0
            }
            return result
        }

        fun getVipTypeName(): String {
            // Reads the current CommonUserVM.vipType value at call time. Code 0 is labelled as a
            // regular user rather than no member, and any other value, such as 5, gets the unknown
            // label.
            val result: String = when (CommonUserVM.vipType.value) {
                0 -> "普通用户"
                1 -> "终身会员"
                2 -> "年会员"
                3 -> "月会员"
                4 -> "天会员"
                6 -> "过期会员"

                else -> "未知会员类型"
            }
            return result
        }

        fun getMemberTypeName(memberState: String?): String {
            return when (memberState) {
                "LIFE_TIME" -> "终身会员"
                "YEAR" -> "年会员"
                "MONTH" -> "月会员"
                "DAY" -> "天会员"
                "EXPIRE" -> "过期会员"
                "NONE" -> "普通用户"
                else -> "未知会员"
            }
        }

        /**
         * 是否是会员
         */
        fun isVip(type: String?): Boolean {
            // Only the four paid tiers return true, so EXPIRE, NONE, null and unknown strings all
            // count as non-VIP.
            return when(type) {
                "LIFE_TIME",
                "YEAR",
                "MONTH",
                "DAY" -> true
                else -> false
            }
        }
    }
}
