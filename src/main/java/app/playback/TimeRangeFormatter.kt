package app.playback

/** Date keys of the reading time records. */
object TimeRangeFormatter {
    /** Today's key (yyyy-MM-dd, local time). */
    fun todayKey(): String = app.time.TimeRangeFormatter.today()
}
