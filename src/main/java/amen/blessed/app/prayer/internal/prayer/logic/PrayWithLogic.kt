package amen.blessed.app.prayer.internal.prayer.logic

/** The prayer page's view model as the guided prayer's content loader names it. */
typealias PrayWithLogic = PrayerViewModel2
