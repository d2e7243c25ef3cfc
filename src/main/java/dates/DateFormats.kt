package dates

import app.time.TimeRangeFormatter

/** Dates as the pages' navigation carries them. */
object DateFormats {
    /** Today as "yyyy-MM-dd". */
    @JvmStatic
    fun today(): String = TimeRangeFormatter.today()
}
