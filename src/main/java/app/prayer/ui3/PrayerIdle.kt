package app.prayer.ui3

/** The prayer home page's state while nothing is loaded yet (the state before the first load). */
val PrayerIdle: PrayerResult
    get() = PrayerResult.None
