package app.prayer.ui3

/** No summary to show. */
typealias HiddenSummary = EmptySummary
