package app.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date keys as the app stores them: the local date, yyyy-MM-dd. */
object TimeRangeFormatter {
    @JvmStatic
    fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    @JvmStatic
    fun currentDateKey(): String = today()

    @JvmStatic
    fun todayDateLocal(): String = today()

    /** [date], read with [pattern], as its short month and day ("Mar 5"); a null or empty date gives "". */
    @JvmStatic
    fun format(pattern: String, date: String?): String {
        if (date.isNullOrEmpty()) return ""
        val parsed = SimpleDateFormat(pattern, Locale.US).parse(date) ?: return ""
        return SimpleDateFormat("MMM d", Locale.US).format(parsed)
    }

    /** Today, "yyyy-MM-dd": the key of a day in per-day records. */
    @JvmStatic
    fun todayKey(): String = today()
}
