package app.model

/** A devotional's time of day, as the widget's saved verse is matched by. */
typealias VerseKind = PrayerType
