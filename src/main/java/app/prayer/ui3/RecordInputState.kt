package app.prayer.ui3

/** The prayer page's state, as the recording start reads it. */
typealias RecordInputState = PrayerPageViewState
