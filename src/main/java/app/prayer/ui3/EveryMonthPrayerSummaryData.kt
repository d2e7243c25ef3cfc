/*
 * Holds a month label and a cycle label with an optional prayer summary.
 */
package app.prayer.ui3

data class EveryMonthPrayerSummaryData(val monthItBelongsTo : String, val cycleItBelongsTo : String,val prayerSummaryData : PrayerSummaryData?)
