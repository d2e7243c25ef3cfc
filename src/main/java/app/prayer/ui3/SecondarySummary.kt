package app.prayer.ui3

/** Every month's summary. */
typealias SecondarySummary = SummaryList
