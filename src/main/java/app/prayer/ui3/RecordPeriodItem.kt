package app.prayer.ui3

/** A period of the summary list. */
typealias RecordPeriodItem = EveryMonthPrayerSummaryData
