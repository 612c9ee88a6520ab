package com.tordatix.base.mode.utils

import com.tordatix.base.config.ShieldConfigKey

/**
 * Why a device is reported to the blacklist upload: the report type and its content (the shield key).
 */
enum class BlackInfo(val reportType: Int, val content: String) {
    VPN(1, ShieldConfigKey.VPN),
    USER_LOGIN_RECORD(2, ShieldConfigKey.USER_LOGIN_RECORD),
    WECHAT_NOT_INSTALLED(3, ShieldConfigKey.WECHAT_NOT_INSTALLED),
}
