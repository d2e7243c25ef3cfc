package app.time

/** Day keys of per-day records. */
object TimeKeys {
    /** Today, "yyyy-MM-dd". */
    @JvmStatic
    fun current(): String = TimeRangeFormatter.today()
}
