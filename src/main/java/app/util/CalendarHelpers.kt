package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Dates of the daily content as the media items show them. */
object CalendarHelpers {
    /** A "yyyy/MM/dd" date (a devotional's onlineDateStr) at local midnight, or null when [date] is not one. */
    fun parseDateTime(date: String): Calendar? = runCatching {
        Calendar.getInstance().apply { time = SimpleDateFormat("yyyy/MM/dd", Locale.US).parse(date)!! }
    }.getOrNull()

    /** [millis] in local time, formatted with [pattern]. */
    fun epochToString(millis: Long, pattern: String): String = TimeRangeFormatter.format(millis, pattern)
}
