/*
 * Defines tracking points, each with a string id, a category type and a display name, plus an
 * optional LTV threshold in yuan. Non-LTV entries default the threshold to NaN. The companion
 * derives an ascending threshold-to-id list from the entries with positive thresholds, for
 * matching accumulated ad revenue against milestones.
 */
package com.tordatix.base.enums

/**
 * 关键埋点枚举。
 *
 * 说明：
 * - 这里定义埋点点位（ID/类型/名称）。
 * - `ltvThresholdYuan`：用于广告 LTV 里程碑事件。
 */
enum class TrackingEvent(
    val id: String,
    val eventType: String,
    val eventName: String,
    val ltvThresholdYuan: Float = Float.NaN,
) {
    /**
     * Ids are unique strings per entry and need not follow declaration order or be contiguous.
     */
    PAGE_MAIN_OPEN("1", "page_open", "主界面"),
    PAGE_PAYMENT_OPEN("2", "page_open", "支付界面"),
    PAGE_LOGIN_OPEN("3", "page_open", "登录界面"),
    USER_TRIGGER_ACTIVATE("4", "user_action", "激活成功"),
    USER_TRIGGER_ACTIVATE_FAILED("5", "user_action", "激活失败"),
    /**
     * WeChat registration success uses id 8 and is declared before the QQ failure entry with id 7.
     */
    USER_TRIGGER_REGISTER_QQ("6", "user_action", "QQ注册成功"),
    USER_TRIGGER_REGISTER_WX("8", "user_action", "微信注册成功"),
    USER_TRIGGER_REGISTER_FAILED_QQ("7", "user_action", "QQ注册失败"),
    USER_TRIGGER_REGISTER_FAILED_WX("9", "user_action", "微信注册失败"),

    USER_TRIGGER_REGISTER_PHONE("10", "user_action", "手机注册成功"),
    USER_TRIGGER_REGISTER_FAILED_PHONE("11", "user_action", "手机注册失败"),
    USER_TRIGGER_PAYMENT("12", "user_pay", "触发支付"),
    USER_PAYMENT_FAILED("13", "user_pay", "支付失败"),
    USER_PAYMENT_SUCCESS("14", "user_pay", "支付成功"),

    COUPON_DIALOG_SHOW("18", "pay_marketing", "优惠弹窗展示"),
    COUPON_DIALOG_CANCEL("19", "pay_marketing", "优惠弹窗取消"),
    COUPON_DIALOG_BUY("20", "pay_marketing", "优惠弹窗购买"),

    AD_SPLASH_SHOW("21", "ad_event", "开屏广告展示"),
    AD_REWARD_SHOW("22", "ad_event", "激励广告展示"),
    AD_INTERSTITIAL_SHOW("23", "ad_event", "插屏广告展示"),
    AD_REWARD_CANCEL("24", "ad_event", "激励广告取消"),
    AD_REWARD_EARNED("25", "ad_event", "激励广告奖励获得"),

    /**
     * LTV milestones carry the threshold in yuan as the fourth argument. Steps are 0.1 up to 1.0,
     * then 0.2 up to 2.4, then 2.5 and 3.0.
     */
    LTV_AD_0_1("33", "ad_ltv", "广告LTV达0.1元", 0.1f),
    LTV_AD_0_2("34", "ad_ltv", "广告LTV达0.2元", 0.2f),
    LTV_AD_0_3("35", "ad_ltv", "广告LTV达0.3元", 0.3f),
    LTV_AD_0_4("36", "ad_ltv", "广告LTV达0.4元", 0.4f),
    LTV_AD_0_5("37", "ad_ltv", "广告LTV达0.5元", 0.5f),
    LTV_AD_0_6("38", "ad_ltv", "广告LTV达0.6元", 0.6f),
    LTV_AD_0_7("39", "ad_ltv", "广告LTV达0.7元", 0.7f),
    LTV_AD_0_8("40", "ad_ltv", "广告LTV达0.8元", 0.8f),
    LTV_AD_0_9("41", "ad_ltv", "广告LTV达0.9元", 0.9f),
    LTV_AD_1_0("42", "ad_ltv", "广告LTV达1.0元", 1.0f),
    LTV_AD_1_2("43", "ad_ltv", "广告LTV达1.2元", 1.2f),
    LTV_AD_1_4("44", "ad_ltv", "广告LTV达1.4元", 1.4f),
    LTV_AD_1_6("45", "ad_ltv", "广告LTV达1.6元", 1.6f),
    LTV_AD_1_8("46", "ad_ltv", "广告LTV达1.8元", 1.8f),
    LTV_AD_2_0("47", "ad_ltv", "广告LTV达2.0元", 2.0f),
    LTV_AD_2_2("48", "ad_ltv", "广告LTV达2.2元", 2.2f),
    LTV_AD_2_4("49", "ad_ltv", "广告LTV达2.4元", 2.4f),
    LTV_AD_2_5("50", "ad_ltv", "广告LTV达2.5元", 2.5f),
    LTV_AD_3_0("51", "ad_ltv", "广告LTV达3.0元", 3.0f),
    /**
     * Threshold 0f marks having watched an ad, and the companion filter's strict greater-than-zero
     * check leaves it out of ltvMilestones.
     */
    LTV_AD_0_0("52", "ad_ltv", "观看过广告", 0f),
    ;

    /**
     * Keeps 19 pairs: the NaN check drops non-LTV entries and the > 0f check drops LTV_AD_0_0. The
     * stable sort yields (0.1f, "33") first and (3.0f, "51") last.
     */
    companion object {
        /** 广告 LTV 里程碑列表（按阈值从小到大排序）。 */
        val ltvMilestones: List<Pair<Float, String>> =
            entries
                .filter { !it.ltvThresholdYuan.isNaN() && it.ltvThresholdYuan > 0f }
                .sortedBy { it.ltvThresholdYuan }
                .map { it.ltvThresholdYuan to it.id }
    }
}
