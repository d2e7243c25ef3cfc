/*
 * Prayer state pairing a summary with its month and cycle labels.
 */
package app.prayer.ui3

data class LatestCycle(
    val monthItBelongsTo: String,
    val cycleItBelongsTo: String,
    val prayerSummaryData: PrayerSummaryData,
) : PrayerStateHolder()
