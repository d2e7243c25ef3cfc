package app.prayer.ui3

/** A period's counts. */
typealias RecordStats = PrayerSummaryData
