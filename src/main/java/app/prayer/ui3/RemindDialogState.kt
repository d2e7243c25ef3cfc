package app.prayer.ui3

/** The prayer home page's loaded list, as the page's click actions name it. */
typealias RemindDialogState = PrayerDetailViewState
