/*
 * Turns doubles and second counts into display text. The numbers go through BigDecimal parsed from
 * the double's own printed text, so the digits shown match what the double prints.
 */
package app.lantaren

import java.math.BigDecimal
import java.math.RoundingMode

object NumberFormatter {
    /**
     * Cuts toward zero at two decimals and drops trailing zeros, so 3.456 gives 3.45 and 2.50
     * gives 2.5.
     */
    fun formatTwoDecimals(value: Double): String {
        val bd = value.toString().toBigDecimal()
        if (bd == BigDecimal.ZERO) return "0"
        return bd.setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
    }

    // Whole thousands ("K") or millions ("M"), rounded down; null for values that are not positive.
    fun formatCompactCount(value: Double): String? {
        val v = value.toString().toBigDecimal()
        if (v <= BigDecimal.ZERO) return null
        // Below 1000 the value prints unchanged, so 999.5 gives 999.5.
        if (v < "1000".toBigDecimal()) return v.stripTrailingZeros().toPlainString()
        if (v < "1000000".toBigDecimal()) {
            // Scale 0 with DOWN drops the remainder, so 1999 gives 1K.
            val kValue = v.divide("1000".toBigDecimal(), 0, RoundingMode.DOWN)
            return kValue.stripTrailingZeros().toPlainString() + "K"
        }
        val mValue = v.divide("1000000".toBigDecimal(), 0, RoundingMode.DOWN)
        return mValue.stripTrailingZeros().toPlainString() + "M"
    }

    fun formatPlain(value: Double): String {
        val bd = value.toString().toBigDecimal()
        return bd.stripTrailingZeros().toPlainString()
    }

    fun formatDuration(seconds: Long): String {
        // Zero or negative gives 00:00, and hours show only from 3600 up, so 3725 gives 01:02:05.
        if (seconds <= 0) return "00:00"
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format("%02d:%02d", minutes, secs)
        }
    }
}
