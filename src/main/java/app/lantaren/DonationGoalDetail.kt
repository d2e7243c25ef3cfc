/*
 * Holds a donation goal's target and completed coin amounts and derives display text and progress
 * from them. Each Double goes through its string form into BigDecimal, so division and rounding
 * are done in decimal. percent is a fraction rounded to two places and percentText is a
 * whole-number percentage. Both fall to zero when either amount is not above zero.
 */
package app.lantaren

import java.math.BigDecimal
import java.math.RoundingMode

data class DonationGoalDetail(
    val previousDetail: DonationGoalDetail?,
    val targetCoins: Double,
    val completedCoins: Double,
) {
    val targetCoinsText = NumberFormatter.formatTwoDecimals(
        targetCoins,
    )

    val completedCoinsText = NumberFormatter.formatTwoDecimals(
        completedCoins,
    )

    val percent = kotlin.run {
        val value1 = BigDecimal(targetCoins.toString())
        val value2 = BigDecimal(completedCoins.toString())
        if (value1 > BigDecimal.ZERO && value2 > BigDecimal.ZERO) {
            // Example: target 3 and completed 1 give 0.33333, which rounds to 0.33.
            value2.divide(value1, 5, RoundingMode.HALF_UP)
                .setScale(2, RoundingMode.HALF_UP)
                .toFloat()
        } else 0F
    }

    val percentText = kotlin.run {
        val value1 = BigDecimal(targetCoins.toString())
        val value2 = BigDecimal(completedCoins.toString())
        when {
            value1 > BigDecimal.ZERO && value2 > BigDecimal.ZERO -> {
                // Example: completed 1 and target 3 give 33.333, shown as "33%". Completed 5 and
                // target 4 give "125%", because nothing caps the value at 100.
                value2
                    .divide(value1, 5, RoundingMode.HALF_UP)
                    .multiply(BigDecimal("100"))
                    .setScale(0, RoundingMode.HALF_UP)
                    .stripTrailingZeros()
                    .toPlainString()
                    .plus("%")
            }

            else -> {
                "0%"
            }
        }
    }

    /**
     * Returns true whenever completed is at least target, including a zero target.
     */
    fun isCompleted(): Boolean {
        val value1 = BigDecimal(completedCoins.toString())
        val value2 = BigDecimal(targetCoins.toString())
        return value1 >= value2
    }
}
