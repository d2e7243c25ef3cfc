package app.prayer.ui3

/** A prayer's topic tag, as the prayer list request returns it. */
typealias PrayerThemeTag = String
