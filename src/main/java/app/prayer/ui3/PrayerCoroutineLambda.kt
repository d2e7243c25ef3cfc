package app.prayer.ui3

/** The prayer home page's coroutines (PrayerReportCoroutine), as its click actions name them. */
typealias PrayerCoroutineLambda = PrayerReportCoroutine
