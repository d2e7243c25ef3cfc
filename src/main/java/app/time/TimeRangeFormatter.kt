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
}
