package app.prayer.ui3

/** A prayer of the home page's list. */
typealias PrayerListItem = PrayerItem
