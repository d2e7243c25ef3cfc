package app.util

import java.math.RoundingMode

/**
 * A count as shown on cards: below 1,000 as is, then with one decimal and K or M,
 * e.g. 1,250 is "1.2K" and 3,000,000 is "3M".
 */
fun Long.showCount(): String = when {
    this < 1_000L -> toString()
    this < 1_000_000L -> oneDecimal(this / 1_000.0) + "K"
    else -> oneDecimal(this / 1_000_000.0) + "M"
}

private fun oneDecimal(value: Double): String =
    value.toBigDecimal().setScale(1, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
