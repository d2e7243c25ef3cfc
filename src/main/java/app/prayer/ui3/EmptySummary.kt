package app.prayer.ui3

/** No prayer summary to show. */
object EmptySummary : PrayerStateHolder() {
    override fun toString(): String = "EmptySummary"
}
