package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date and time texts of live rooms, in the device's time zone.
 */
object TimeRangeFormatter {
    /**
     * A start and an end in epoch milliseconds: "MM/dd HH:mm-HH:mm" on one day, else both dates,
     * "MM/dd HH:mm-MM/dd HH:mm".
     */
    @JvmStatic
    fun format(startMillis: Long, endMillis: Long): String {
        val start = Calendar.getInstance().apply { timeInMillis = startMillis }
        val end = Calendar.getInstance().apply { timeInMillis = endMillis }
        val sameDay = start.get(Calendar.YEAR) == end.get(Calendar.YEAR) &&
            start.get(Calendar.DAY_OF_YEAR) == end.get(Calendar.DAY_OF_YEAR)
        val dateTime = SimpleDateFormat("MM/dd HH:mm", Locale.US)
        val endText = if (sameDay) SimpleDateFormat("HH:mm", Locale.US).format(Date(endMillis)) else dateTime.format(Date(endMillis))
        return dateTime.format(Date(startMillis)) + "-" + endText
    }

    /** Today's date in the device's time zone, "yyyy-MM-dd": the key of per-day display limits. */
    @JvmStatic
    fun getDateKey(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /** [date] as "yyyy/MM/dd" (a devotional's online date), or null when it is not such a date. */
    @JvmStatic
    fun parseCalendar(date: String): Calendar? = runCatching {
        val parsed = SimpleDateFormat("yyyy/MM/dd", Locale.US).apply { isLenient = false }.parse(date)!!
        Calendar.getInstance().apply { time = parsed }
    }.getOrNull()

    /** Today as "yyyy-MM-dd", the key of a day in the app's records. */
    @JvmStatic
    fun currentDateKey(): String = getDateKey()

    /**
     * [millis] in [pattern] (SimpleDateFormat, English); a quoted dollar sign in the pattern stands
     * for the day's ordinal suffix, so "MMMM d'$', yyyy" gives "March 1st, 2024".
     */
    @JvmStatic
    fun format(millis: Long, pattern: String): String {
        val calendar = Calendar.getInstance().apply { timeInMillis = millis }
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val suffix = when {
            day in 11..13 -> "th"
            day % 10 == 1 -> "st"
            day % 10 == 2 -> "nd"
            day % 10 == 3 -> "rd"
            else -> "th"
        }
        return SimpleDateFormat(pattern, Locale.ENGLISH).format(Date(millis)).replace("$", suffix)
    }

    /** [millis] in the SimpleDateFormat [pattern] (English). */
    @JvmStatic
    fun formatWithPattern(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).format(Date(millis))

    /** A duration of [millis] as "HH:mm:ss" (hours keep counting past a day). */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
