package app.prayer.ui3

/** The prayer home page's state before its first load. */
val PrayerNone: PrayerResult
    get() = PrayerResult.None
