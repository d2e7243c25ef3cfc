package prayermodel

/** A prayer's action button: its label and what a click does. */
class PrayerAction(val label: String, val onClick: () -> Unit)
