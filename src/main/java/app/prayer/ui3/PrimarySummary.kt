package app.prayer.ui3

/** The latest cycle's summary. */
typealias PrimarySummary = LatestCycle
