package dates

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The date of a yyyy-MM-dd text as a Calendar, or null when the text is not such a date. */
fun String.toCalendar(): Calendar? =
    runCatching {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
        Calendar.getInstance().apply { time = format.parse(this@toCalendar)!! }
    }.getOrNull()

/** These epoch milliseconds in [pattern], in the device's time zone. */
fun Long.formatTime(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date(this))
