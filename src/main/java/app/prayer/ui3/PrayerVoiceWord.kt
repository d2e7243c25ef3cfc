package app.prayer.ui3

/** One paragraph of a generated prayer's text, as BibleAndPrayerLoader builds PrayerContent. */
typealias PrayerVoiceWord = String
