package prayerui

/** A text that scrolls from its start to its end over [durationMillis]. */
class ScrollingText(@JvmField val durationMillis: Int)
