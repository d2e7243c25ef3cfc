package achievement

/** The server saved the record. */
data object Completed : PrayerOutcome
