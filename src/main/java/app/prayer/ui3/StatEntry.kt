package app.prayer.ui3

/** One count of a period's summary. */
typealias StatEntry = PrayerSummaryItem
