package com.tordatix.base.config

import com.rainy.base.R
import com.tordatix.utils.dp2px
import com.tordatix.utils.top.appWidth

/**
 * 去广告图标配置。
 */
data class NoAdConfig(
    /**
     * 去广告图标。
     *
     * - 默认值: [R.mipmap.ic_common_no_ad]
     */
    var res: Int = R.mipmap.ic_common_no_ad,

    /**
     * 宽度，单位:px
     *
     * - 默认值: [dp2px] 50dp
     */
    var width: Int = dp2px(50),

    /**
     * 高度，单位:px
     *
     * - 默认值: [dp2px] 50dp
     */
    var height: Int = dp2px(50),

    /**
     * 距离左边的距离，单位:px
     *
     * - 默认值: 30px
     */
    var marginStart: Int = 30,

    /**
     * 距离底部的距离，单位:px
     *
     * - 默认值: [appWidth] / 2
     */
    var bottomMargin: Int = appWidth / 2,
)
