/*
 * Turns the reward video's auto-play callbacks into three outcomes. The finish callback gets the
 * ad info when the ad closes after it has played to the end or granted a reward. The noFinish
 * callback runs when the ad closes before that, and failed runs when playing fails. A play failure
 * does not change the flag, so a close that follows still calls finish or noFinish.
 */
package com.tordatix.topon.reward

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.tordatix.log.KLog
import com.tordatix.topon.utils.AdUtils

class AdAutoRewardEventListener(
    private val finish: (ATAdInfo?) -> Unit,
    private val noFinish: () -> Unit,
    private val failed: () -> Unit
) : ATRewardVideoAutoEventListener() {

    /**
     * Set by either the play-end callback or the reward callback, whichever comes first. It is
     * cleared at each play start, so a reused listener judges each showing on its own.
     */
    private var isFinish = false

    override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {
        KLog.i("激励视频 激励视频展示回调:$info")
        isFinish = false
        //广告展示最后一次填充的广告平台以及价格信息。
        AdUtils.printShowEcpmInfo(info, 1)
    }

    override fun onRewardedVideoAdPlayEnd(info: ATAdInfo?) {
        isFinish = true//观看激励视频 播放结束后 可以下发奖励
        KLog.i("激励视频 广告播放结束回调")
    }

    override fun onRewardedVideoAdPlayFailed(e: AdError?, info: ATAdInfo?) {
        KLog.i("激励视频 广告播放失败回调,$e,$info")
        failed()
    }

    override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
        KLog.i("激励视频 广告关闭")
        if (isFinish) {//激励视频播放结束 可下发奖励
            finish(info)
        } else {
            noFinish()
        }
    }

    override fun onRewardedVideoAdPlayClicked(info: ATAdInfo?) {
        KLog.i("激励视频 广告点击")
        AdUtils.printShowEcpmInfo(info, 2)
    }

    override fun onReward(info: ATAdInfo?) {
        KLog.i("激励视频 下发奖励")
        isFinish = true
    }

}
