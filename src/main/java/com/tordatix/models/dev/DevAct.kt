package com.tordatix.models.dev

import com.tordatix.base.utils.BasicUtil
import com.tordatix.models.cps.startCpsGoods
import com.tordatix.topon.TopOnManager
import com.tordatix.utils.startAct

/**
 * Developer menu. Each card groups its rows, and each row either opens a status or tool screen or
 * triggers a debug action directly.
 */
class DevAct : BaseDevAct() {

    override fun onTest() {
        setPageTitle("开发者模式")

        // ---------- 状态与配置 ----------
        addSectionHeader("状态与配置")
        card {
            addNavigateRow("运行状态", "审核 / 白名单 / 流量 / 广告") {
                startAct(RuntimeStatusAct::class.java)
            }
            addNavigateRow("设备信息", "设备 ID / 渠道 / 机型") {
                startAct(DeviceInfoAct::class.java)
            }
            addNavigateRow("远程配置", "common / shield / click") {
                startAct(RemoteConfigAct::class.java)
            }
        }

        // ---------- 测试工具 ----------
        addSectionHeader("测试工具")
        card {
            addNavigateRow("广告位调试", "TopOn Debugger") {
                // Opens the TopOn debugger directly instead of starting an activity from this
                // package.
                TopOnManager.showDebuggerTest()
            }
            addNavigateRow("Compose Banner", "AndroidView 加载 Banner") {
                startAct(ComposeBannerTestAct::class.java)
            }
            addNavigateRow("社区", "帖子 / 收藏 / 点赞") {
                startAct(CommunityAct::class.java)
            }
            addNavigateRow("CPS", "电商入口") {
                // The CPS entry goes through the BasicUtil extension rather than startAct, so its
                // launch logic stays in the cps module.
                BasicUtil.startCpsGoods()
            }
            addNavigateRow("抠图测试", "RemoveBg") {
                startAct(RemoveBgTestAct::class.java)
            }
        }
    }
}
