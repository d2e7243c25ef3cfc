package amen.blessed.app.prayer.internal.prayer.logic

/** The prayer page's view model under the name its callers use. */
typealias PrayerRecordViewModel = PrayerViewModel2
