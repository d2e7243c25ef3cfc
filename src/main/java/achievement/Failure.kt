package achievement

/** The server did not save the record, for [error]. */
class Failure(@JvmField val error: Throwable) : PrayerOutcome
