package app.prayer.ui3

/** The summary dialog's content. */
typealias SummaryUiState = PrayerStateHolder
