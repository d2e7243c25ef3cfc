package app.prayer.model

/** The prayer summaries' state: how many there are and whether a new one came. */
typealias PrayerReport = app.model.PrayerSummaryState
