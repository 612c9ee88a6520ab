/*
 * Moves progress along a path of timed points so that it follows each point's time offset instead
 * of advancing evenly. Neighbouring points become PathSegment records holding cumulative length
 * and a time window. The interpolator turns elapsed time into a length fraction through
 * calculatePathProgressByTime. The update listener hands the caller a 0–1 progress.
 */
package com.tordatix.ui.view.suspend.utils

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.ranges.coerceIn

class SpeedAnimatorUtil {
    /**
     * 创建自定义变速动画器
     */
    companion object {
        // 自定义变速插值器（按时间计算路径进度）
        fun createCustomVariableSpeedAnimator(
            points: List<AccessibilityGesture.CustomGesturePoint>,
            progressCallback: (Float) -> Unit
        ): ValueAnimator {


            // 1. 构建路径段
            val segments = mutableListOf<PathSegment>()
            var totalLength = 0f
            // Each pair of neighbouring points yields one segment whose startLength sums all
            // earlier segments, so the segments cover 0..totalLength in point order.
            for (i in 0 until points.size - 1) {
                val start = points[i]
                val end = points[i + 1]

                val segmentLength = sqrt(
                    ((end.x - start.x)).pow(2) +
                            ((end.y - start.y)).pow(2)
                )

                val startTime = start.timeOffsetMs
                val endTime = end.timeOffsetMs

                segments.add(
                    PathSegment(
                        startTime = startTime,
                        endTime = endTime,
                        startLength = totalLength,
                        segmentLength = segmentLength,
                        timeInterval = endTime - startTime
                    )
                )
                totalLength += segmentLength

            }

            // 2. 创建动画:创建一个 ValueAnimator，初始值 0，终值是路径的总长度 totalLength
            val animator = ValueAnimator.ofFloat(0f, totalLength).apply {
                // The run lasts until the largest time offset, not the last point's offset.
                duration = points.maxOf { it.timeOffsetMs }.toLong()
// 3.自定义插值器 (核心逻辑)
                interpolator = TimeInterpolator { fraction ->
                    val timeMs = (fraction * duration).toLong()
//根据timeMs 计算当前应该在路径的哪个位置
                    val pathProgress = calculatePathProgressByTime(
                        timeMs,
                        segments,
                        totalLength
                    )

                    pathProgress
                }
//监听回调（进度回调）
                addUpdateListener { animation ->
                    // 将路径长度值转换为0-1进度
                    val coordinateValue = animation.animatedValue as Float
                    val normalizedProgress = (coordinateValue / totalLength).coerceIn(0f, 1f)
                    progressCallback(normalizedProgress)
                }
            }

            return animator
        }

        /**
         * Finds the first segment whose window holds the time and interpolates linearly inside it,
         * so speed within a segment is its length over its interval. Example: segments of 50 over
         * 0–100 ms and 100 over 100–500 ms (total 150); at 250 ms the second matches, timeProgress
         * = 150/400 = 0.375, result (50 + 37.5)/150 ≈ 0.583.
         */
        private fun calculatePathProgressByTime(
            currentTimeMs: Long,
            segments: List<PathSegment>,
            totalLength: Float
        ): Float {
            for (segment in segments) {
                // Both ends are inclusive, so a time shared by two segments resolves to the
                // earlier one.
                if (currentTimeMs in segment.startTime..segment.endTime) {

                    val timeProgress = if (segment.timeInterval > 0) {
                        (currentTimeMs - segment.startTime).toFloat() / segment.timeInterval.toFloat()
                    } else {
                        // A zero-length interval jumps straight to the segment's end.
                        1f
                    }
//根据传入时间计算处于这段距离的哪个位置（非时间）（比例）
//                    根据上面的时间计算当前处于这个时间段的哪个位置
                    val pathProgress = (segment.startLength + timeProgress * segment.segmentLength) / totalLength
                    return pathProgress
                }
            }

            // Reached only when no window holds the time: before the first start gives 0, from the
            // last end on gives 1, and any other unmatched time gives 0.5.
            return if (currentTimeMs <= segments.first().startTime) 0f else if (currentTimeMs < segments.last().endTime) 0.5f else 1f
        }


        data class PathSegment(
            val startTime: Long,      // 段开始时间（毫秒）
            val endTime: Long,        // 段结束时间（毫秒）
            val startLength: Float,   // 路径累积长度开始
            val segmentLength: Float, // 段落长度
            val timeInterval: Long    // 时间间隔（毫秒）
        )
    }


}
