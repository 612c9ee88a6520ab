/*
 * Keeps running ad statistics in persistent key-value storage and fires LTV tracking events as ad
 * revenue adds up. adStatistics is the single entry point. Click callbacks go to a per-type click
 * counter that is deduplicated by requestId. Show callbacks for Splash, Interstitial and
 * RewardedVideo first run the 48-hour reset in staticsShowTime, then raise the total and per-type
 * show counts, then add revenue in staticsAdLtv. staticsAdLtv adds ecpm/1000 to the stored total,
 * lets reportWatchAdOnce fire the watch-ad event once, then walks the milestone list from the
 * stored index and calls onLtvMilestone for each threshold reached. An in-memory map and set of
 * seen ids guard against repeated callbacks, and only the set is cleared by the reset.
 */
package com.tordatix.statistics.util

import android.annotation.SuppressLint
import com.tordatix.log.KLog
import com.tordatix.statistics.constant.StatisticsConstant
import com.tordatix.topon.bean.AdUploadInfo
import com.tordatix.utils.sp.spGetBoolean
import com.tordatix.utils.sp.spGetFloat
import com.tordatix.utils.sp.spGetInt
import com.tordatix.utils.sp.spGetLong
import com.tordatix.utils.sp.spPutBoolean
import com.tordatix.utils.sp.spPutFloat
import com.tordatix.utils.sp.spPutInt
import com.tordatix.utils.sp.spPutLong
import com.tordatix.utils.sp.spRemove
import com.tordatix.utils.time.time2Format
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class StaticsUtil {

    companion object {

        /**
         * Click dedup keyed by requestId. It lives only in memory, so it is empty again after a
         * process restart and is never cleared by the 48-hour reset.
         */
        private val map = HashMap<String, Boolean>()

        // 记录已累计过的 showId，防止广告被重复回调时 ECPM 被重复累加
        private val ltvProcessedShowIds = ConcurrentHashMap.newKeySet<String>()

        /**
         * Any adTypeDetail other than 1 or 2 is ignored. Show callbacks of any other ritType are
         * not counted at all, and neither is their revenue.
         */
        fun adStatistics(
            info: AdUploadInfo,
            ltvMilestones: List<Pair<Float, String>>,
            watchAdTrackTypeId: String,
            onLtvMilestone: (trackTypeId: String) -> Unit
        ) {
            KLog.i("触发广告事件:${info.adTypeDetail}"+" type:${info.ritType}")
            when (info.adTypeDetail) {
                // 点击
                2 -> {
                    staticsClickSize(info)
                }

                // 展示
                1 -> {
                    if (info.ritType=="Splash" ||
                        info.ritType=="Interstitial" ||
                        info.ritType=="RewardedVideo" ){
                        // Runs first so that a stale window is wiped before this show is counted,
                        // so the current show starts the new totals.
                        staticsShowTime()
                        staticsShowSize()
                        staticsShowSizeType(info)
                        // LTV 累计 + 里程碑/观看广告事件上报
                        staticsAdLtv(info, ltvMilestones, watchAdTrackTypeId, onLtvMilestone)
                    }
                }
            }
        }

        /**
         * 统计广告展示次数
         */
        private fun staticsShowSize() {
            val all_show = spGetLong(StatisticsConstant.ALL_SHOW_SIZE, 0L)
            val value = all_show + 1
            spPutLong(StatisticsConstant.ALL_SHOW_SIZE, value)
            KLog.i("统计总展现次数=${spGetLong(StatisticsConstant.ALL_SHOW_SIZE)}")
        }

        /**
         * 根据广告类型：开屏、插屏等统计展示次数
         */
        private fun staticsShowSizeType(info: AdUploadInfo) {
            val type = info.ritType
            // For example, a Splash show updates the key "SHOW_SIZE_TYPE-Splash".
            val key = "${StatisticsConstant.SHOW_SIZE_TYPE}-${type}"
            val all_show = spGetLong(key, 0L)
            val value = all_show + 1
            spPutLong(key, value)
            KLog.i("广告类型[$type] 展示次数=${spGetLong(key)}")
        }

        /**
         * 统计广告点击次数
         */
        private fun staticsClickSize(info: AdUploadInfo) {
            // A second click callback with the same requestId returns here, so each request adds
            // at most one click per process. Clicks of any ritType are counted.
            if (map.get(info.requestId) == true) {
                return;
            }
            map.put(info.requestId,true)
            val type = info.ritType
            val key = "${StatisticsConstant.AD_CLICK_SIZE}-${type}"
            val all_show = spGetLong(key, 0L)
            val value = all_show + 1
            spPutLong(key, value)
            KLog.i("广告类型[$type]统计 点击次数=${spGetLong(key)}")
        }

        /**
         * LTV 累计 + 里程碑上报
         *
         * 处理顺序：
         *   1. 按 showId 去重（防 ECPM 重复累加）
         *   2. 累加 ECPM（ECPM / 1000）
         *   3. 调 reportWatchAdOnce（累计>0 发一次观看广告事件）
         *   4. 从"已上报索引+1"开始逐档检查
         *      - 可能一次升多档 → 循环跨档上报，每达到一档就调 onLtvMilestone
         *      - 没达到的档保持可补发状态，等后续金额再涨
         *   5. 若新上报到某一档，更新 SP 中的进度
         */
        @SuppressLint("DefaultLocale")
        private fun staticsAdLtv(
            info: AdUploadInfo,
            ltvMilestones: List<Pair<Float, String>>,
            watchAdTrackTypeId: String,
            onLtvMilestone: (trackTypeId: String) -> Unit
        ) {
            // An empty requestId skips the duplicate check, so every callback with an empty id
            // adds its revenue again.
            val showId = info.requestId
            // 1. 按 showId 去重：同一次展示多次回调不累加两次
            if (showId.isNotEmpty() && !ltvProcessedShowIds.add(showId)) {
                KLog.i("[LTV] ❌丢弃: showId已累计过, showId=$showId, 类型=${info.ritType}, ecpm=${info.ecpm}")
                return
            }

            // 2. 累加 ECPM（ECPM / 1000）
            val last = spGetFloat(StatisticsConstant.LTV_AD, 0f)
            // ecpm is revenue per thousand shows, so one show earns ecpm/1000. For example, an
            // ecpm of 50 adds 0.05.
            val revenue = info.ecpm.toFloat() / 1000f
            val ltvValue = last + revenue
            // The total is written before the milestone check, so the check and later calls see
            // the updated value.
            spPutFloat(StatisticsConstant.LTV_AD, ltvValue)
            KLog.i("[LTV] 开始累计: showId=$showId, 类型=${info.ritType}, ecpm=${info.ecpm}, " +
                    "上次=${fmtYuan(last)}, 本次+${fmtYuan(revenue)}, 现在=${fmtYuan(ltvValue)}")

            // 3. LTV > 0 时上报一次"观看广告"事件（累计>0即触发，和档位独立）
            reportWatchAdOnce(ltvValue, watchAdTrackTypeId, onLtvMilestone)

            // 4. 里程碑：从"已上报最高档+1"开始连续检查，支持一次跨多档
            val reported = spGetInt(StatisticsConstant.LTV_REPORTED_INDEX, -1)
            // The index is -1 until the first milestone is reported, so checking starts at entry
            // 0.
            var next = reported + 1
            // An empty list also returns here, since next is 0 and size is 0. Its lastIndex of -1
            // makes the log print the not-yet-reported text.
            if (next >= ltvMilestones.size) {
                KLog.i("[LTV] ❌不上报: 累计=${fmtYuan(ltvValue)}, 原因=全部里程碑已报完(最高档=${formatMilestoneDesc(ltvMilestones, ltvMilestones.lastIndex)})")
                return
            }
            val (nextThreshold, nextTrackId) = ltvMilestones[next]
            KLog.i("[LTV] 里程碑检查: 已报最高=${formatMilestoneDesc(ltvMilestones, reported)}, 下一档=${String.format("%.1f", nextThreshold)}元(trackTypeId=$nextTrackId, index=$next)")

            // 5. 循环跨档上报：LTV 已经超过多档就连续发，最新已达档记入进度
            var latestReached = reported
            var firedCount = 0
            // Example: milestones 1.0, 3.0 and 7.0, with nothing reported yet and a total of 4.0.
            // This fires entries 0 and 1, stops at 7.0, and saves index 1.
            for (idx in next until ltvMilestones.size) {
                val (threshold, trackTypeId) = ltvMilestones[idx]
                // A total exactly equal to the threshold counts as reached.
                if (!(ltvValue < threshold)) {
                    KLog.i("[LTV] ✅跨档达标, 准备上报: 累计=${fmtYuan(ltvValue)}, 阈值=${String.format("%.1f", threshold)}元, trackTypeId=$trackTypeId, index=$idx")
                    onLtvMilestone(trackTypeId)
                    latestReached = idx
                    firedCount++
                } else {
                    KLog.i("[LTV] ❌本档不上报: 累计=${fmtYuan(ltvValue)} < 阈值=${String.format("%.1f", threshold)}元(trackTypeId=$trackTypeId), 还差=${fmtYuan(threshold - ltvValue)}")
                    // Stops at the first unmet threshold, so later entries are not examined this
                    // time. The list order therefore decides the order in which milestones can
                    // fire.
                    break
                }
            }

            // 6. 只有本次有新跨档才写进度
            if (latestReached > reported) {
                // Saving only the highest index reached makes each milestone fire at most once
                // until the reset removes this key.
                spPutInt(StatisticsConstant.LTV_REPORTED_INDEX, latestReached)
                KLog.i("[LTV] 里程碑进度已保存: ${formatMilestoneDesc(ltvMilestones, reported)} → ${formatMilestoneDesc(ltvMilestones, latestReached)}, 本次跨${firedCount}档")
            }
        }

        /** 格式化 LTV 金额："0.1024元(10.24分)" —— 元转分 ×100 */
        @SuppressLint("DefaultLocale")
        private fun fmtYuan(yuan: Float): String {
            // Four decimals in yuan and two in fen. For example, 0.01024 prints as
            // "0.0102元(1.02分)".
            return "${String.format("%.4f", yuan)}元(${String.format("%.2f", yuan * 100f)}分)"
        }

        /** 格式化里程碑描述："7.0元档(trackTypeId=100001, index=2)" —— idx 小于 0 时显示"无" */
        @SuppressLint("DefaultLocale")
        private fun formatMilestoneDesc(milestones: List<Pair<Float, String>>, idx: Int): String {
            // Handles the initial -1 index. A non-negative idx must be within the list.
            if (idx < 0) return "无(尚未报过任何档)"
            val (threshold, trackTypeId) = milestones[idx]
            return "${String.format("%.1f", threshold)}元档(trackTypeId=$trackTypeId, index=$idx)"
        }

        /** 观看广告事件在 LTV >0 时只上报一次（由 SP 标记保证） */
        private fun reportWatchAdOnce(
            ltvValue: Float,
            watchAdTrackTypeId: String,
            onLtvMilestone: (trackTypeId: String) -> Unit
        ) {
            // Shows with zero ecpm leave the total at 0, so the event waits for the first paid
            // show.
            if (ltvValue <= 0f) {
                KLog.i("[LTV] ❌观看过广告不上报: 累计=${fmtYuan(ltvValue)}, 原因=LTV为0")
                return
            }
            val reported = spGetBoolean(StatisticsConstant.LTV_WATCH_AD_REPORTED, false)
            if (reported) {
                KLog.i("[LTV] ❌观看过广告不上报: 累计=${fmtYuan(ltvValue)}, 原因=已报过(trackTypeId=$watchAdTrackTypeId)")
                return
            }
            // 先回调上报，再落 SP 标记
            KLog.i("[LTV] ✅观看过广告, 准备上报: 累计=${fmtYuan(ltvValue)}, trackTypeId=$watchAdTrackTypeId")
            // The callback runs before the flag is stored, so if the callback throws, the flag
            // stays false and the next show tries again.
            onLtvMilestone(watchAdTrackTypeId)
            spPutBoolean(StatisticsConstant.LTV_WATCH_AD_REPORTED, true)
        }

        //===============数据清理==========
        private fun staticsShowTime() {
            // With no stored time, the default is now, so the first call sees a gap of 0 and
            // clears nothing.
            val store_time = spGetLong(StatisticsConstant.STORE_TIME, System.currentTimeMillis())
            val cha = System.currentTimeMillis() - store_time
            // 1000*60*60*48 = 172,800,000 ms. STORE_TIME is rewritten on every qualifying show, so
            // the gap is measured from the previous show, not from the first one.
            if (cha > 1000 * 60 * 60 * 48) {
                KLog.i("上次打开时间超过 48小时")
                //大于48小时进行 数据清理
                spRemove(StatisticsConstant.ALL_SHOW_SIZE)
                spRemove(StatisticsConstant.LTV_AD)
                spRemove(StatisticsConstant.LTV_REPORTED_INDEX)
                spRemove(StatisticsConstant.LTV_WATCH_AD_REPORTED)
                // Emptying the in-memory set lets the same ids add revenue again in the new
                // window.
                ltvProcessedShowIds.clear()
                removeWithType(StatisticsConstant.SHOW_SIZE_TYPE)
                removeWithType(StatisticsConstant.ECPM_SUM)
                removeWithType(StatisticsConstant.ECPM_AVERAGE)
                removeWithType(StatisticsConstant.AD_CLICK_SIZE)
            }
            // Always refreshed, whether or not a reset happened.
            spPutLong(StatisticsConstant.STORE_TIME, System.currentTimeMillis())
            KLog.i("上次展示时间=${time2Format(spGetLong(StatisticsConstant.STORE_TIME))}")
        }

        private fun removeWithType(key: String) {
            // Covers only the three ritTypes that adStatistics counts as shows.
            spRemove("$key-Splash")
            spRemove("$key-Interstitial")
            spRemove("$key-RewardedVideo")
        }
    }
}
