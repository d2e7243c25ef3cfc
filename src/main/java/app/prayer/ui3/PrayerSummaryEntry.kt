package app.prayer.ui3

/** A month of the summary list. */
typealias PrayerSummaryEntry = EveryMonthPrayerSummaryData
