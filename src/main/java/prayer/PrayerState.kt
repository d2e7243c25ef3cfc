package prayer

/** The prayer home page's list state: None before the first load, then the list or its failure. */
typealias PrayerState = app.prayer.ui3.PrayerResult
