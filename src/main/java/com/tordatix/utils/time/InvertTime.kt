/*
 * Splits the time left until targetTime into zero-padded hour, minute, second and
 * fractional-second strings for a countdown. A target at or before now clamps to zero, so every
 * field reads "00".
 */
package com.tordatix.utils.time

object InvertTime {

    fun invertTime(targetTime: Long, twoDigitMs: Boolean = true, now: Long = System.currentTimeMillis()): InvertTimeData {
        val timeDifference = (targetTime - now).coerceAtLeast(0L)
        // Hours are not folded into days, so the hour text can run past two digits.
        val hours = timeDifference / (1000 * 60 * 60)
        val minutes = (timeDifference % (1000 * 60 * 60)) / (1000 * 60)
        val seconds = (timeDifference % (1000 * 60)) / 1000
        // Last three digits of the difference, cut down to two or one digit
        val differenceText = timeDifference.toString().padStart(3, '0')
        // Example: 3,723,456 ms gives 1 h, 2 min, 3 s and "456", which becomes 45, or 4 when
        // twoDigitMs is false; the padding below turns 4 into "04".
        var millisecond = differenceText.subSequence(differenceText.length - 3, differenceText.length).toString().toLong() / if (twoDigitMs) 10 else 100
        var hours1 = hours.toString()
        var minutes1 = minutes.toString()
        var seconds1 = seconds.toString()
        var millisecond1 = millisecond.toString()
        if (hours < 10) hours1 = "0$hours"
        if (minutes < 10) minutes1 = "0$minutes"
        if (seconds < 10) seconds1 = "0$seconds"
        if (millisecond < 10) millisecond1 = "0$millisecond"
        return InvertTimeData(
            hour = hours1,
            minutes = minutes1,
            seconds = seconds1,
            millisecond = millisecond1
        )
    }

}
