package app.billing

/**
 * One pricing phase's billing period split into years, months and days, with the phase's billing
 * cycle count as recurrenceMode (0 for an infinitely recurring phase).
 */
data class BillingPeriodInfo(
    val periodYears: Int,
    val periodMonths: Int,
    val periodDays: Int,
    val recurrenceMode: Int,
) {
    /** The period's length in days, as the free-trial texts count it (a month as 30 days). */
    val duration: Int get() = periodYears * 365 + periodMonths * 30 + periodDays

    /** The phase's billing cycle count, which [recurrenceMode] holds (toBillingPeriodInfo). */
    val cycleCount: Int get() = recurrenceMode
}
